/*
 * Renders one status line as a lazy-list item from the model's errorMessage, in one of two forms
 * chosen by mode. Mode 0 shows the message at 12 sp and requires it to be set. Any other mode
 * shows it at 13 sp and falls back to a fixed hint about buying a plan when it is null. Both
 * branches run only L() when bit 0 of the flags is clear, bit 4 is set and x() returns true.
 */
package app.vpn.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.util.Compat;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ServerStatusText implements Function3 {
    public final int mode;
    public final ServerListModel config;

    public ServerStatusText(ServerListModel serverListModel, int i) {
        this.mode = i;
        this.config = serverListModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.mode;
        LazyItemScope lazyItemScope = (LazyItemScope) p1;
        G.p_2 composer = (G.p_2) p2;
        int changedFlags = ((Number) p3).intValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String value = this.config.errorMessage.getValue();
                    // checkNotNull throws when errorMessage is null, so the mode 0 item may only
                    // be placed while a message exists.
                    Intrinsics.checkNotNull(value);
                    C.L0_2.b(value, androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 4, 0.0f, 0.0f, 13), ServerComposables.textColor, Compat.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String value2 = this.config.errorMessage.getValue();
                    // A null message here is expected, not an error: it is replaced by the hint
                    // pointing to the Premium tab, so the row is never blank.
                    if (value2 == null) {
                        value2 = "No servers yet. Buy a plan on the Premium tab.";
                    }
                    // Unlike mode 0, this call passes a J0.i_2(3), different padding arguments and
                    // a different last mask.
                    C.L0_2.b(value2, androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 20, 1), ServerComposables.textColor, Compat.sp(13), null, null, null, 0L, null, new J0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
                }
                return Unit.INSTANCE;
        }
    }
}
