// Stand-in for compose foundation SelectionAdjustment (a merged name, see README) under its shrunk name; library-internal only.
package A;

public class s_2 {
}
