// Stand-in for compose ui-text TextFieldValue under its shrunk name (see README); library-internal only.
package E0;

public class B_2 {
}
