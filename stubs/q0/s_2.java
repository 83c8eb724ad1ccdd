// Stand-in for compose ui AndroidComposeView, as the PositionCalculator it is used for, under its shrunk name (see README); library-internal only.
package q0;

/**
 * Has no localToScreen, unlike the library interface.
 */
public interface s_2 {
    /** screenToLocal */
    long F(long positionOnScreen);
}
