/*
 * Supplies the body of a lazy column: when invoked with the list scope it adds the Automatic row,
 * then a keyed row for each entry of configs, then the status line if configs is empty. Every row
 * is built from the same model, the two booleans and onSelect held in the final fields, so new
 * values need a new builder.
 */
package app.vpn.ui;

import app.dns.DnsFunctions;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the list in a fixed order: the "Automatic" row first, then one row per config, then a
 * status line.
 */
public final class ServerGroupListBuilder implements Function1 {
    public final List configs;
    public final ServerListModel config;
    public final boolean active;
    public final boolean showHeader;
    public final Function3 onSelect;

    public ServerGroupListBuilder(List configs, ServerListModel config, boolean active, boolean showHeader, Function3 function3) {
        this.configs = configs;
        this.config = config;
        this.active = active;
        this.showHeader = showHeader;
        this.onSelect = function3;
    }

    @Override
    public final Object invoke(Object p1) {
        s.h_2 lazyListScope = (s.h_2) p1;
        // Throws before any row is added when the scope is null.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        s.h_2.a(lazyListScope, new O.a_2(-1211449743, new ServerListItem(this.config, this.active, this.showHeader, this.onSelect, 1), true));
        // configs is read once here, and its size at this moment fixes how many group rows are
        // declared.
        List configs = this.configs;
        // Adds one row per config, keyed through A.y_2. ItemIndexCheck makes an index
        // outside configs throw.
        lazyListScope.a.a(configs.size(), new E0.n_2(new A.y_2(new DnsFunctions(13), 12, configs), new ItemIndexCheck(1, configs), new O.a_2(-632812321, new ServerGroupRow(configs, this.config, this.active, this.showHeader, this.onSelect), true)));
        // The status line appears only when there are no configs. It shows errorMessage, or
        // fallback text when that is null.
        if (configs.isEmpty()) {
            s.h_2.a(lazyListScope, new O.a_2(-1951628426, new ServerStatusText(this.config, 1), true));
        }
        return Unit.INSTANCE;
    }
}
