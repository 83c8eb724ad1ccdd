// Stand-in for a class that R8 merged from library classes, with an int class id, under its shrunk name (see
// README): the type that holds Compose's RectangleShape (androidx.compose.ui.graphics) and the enums' unread
// entries fields (kotlin.enums.EnumEntries). Only the constructor is called.
package B2;

public final class a_2 {
    public a_2(int id) {
    }
}
