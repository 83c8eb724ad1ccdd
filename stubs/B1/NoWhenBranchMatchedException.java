// Stand-in for kotlin.NoWhenBranchMatchedException under its shrunk package (see README).
package B1;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
    }
}
