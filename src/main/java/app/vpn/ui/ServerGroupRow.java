/*
 * Draws one lazy-list row for the country group at the given index in groups. The row shows the
 * flag or a fallback icon path, the country name or "Other servers", a subtitle with the server
 * count and an optional route note, and a selected state read from model.selectedCountry. Its
 * click handler is a ServerSelectAction kept by the composer until the model, the group, either
 * flag or onSelect changes.
 */
package app.vpn.ui;

import java.util.Iterator;
import java.util.List;
import app.dns.Country;
import app.dns.CountryGroup;
import app.dns.RouteState;
import app.dns.ServerEntry;

public final class ServerGroupRow extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

    public final List groups;

    public final ServerListModel model;

    public final boolean highlightSelection;

    public final boolean closeOnSelect;

    public final kotlin.jvm.functions.Function3 onSelect;

    public ServerGroupRow(List list, ServerListModel serverListModel, boolean z, boolean z2, kotlin.jvm.functions.Function3 function3) {
        super(4);
        this.groups = list;
        this.model = serverListModel;
        this.highlightSelection = z;
        this.closeOnSelect = z2;
        this.onSelect = function3;
    }

    @Override
    public final Object invoke(Object obj, Object comparable, Object obj2, Object obj3) {
        s.d_2 lazyItemScope = (s.d_2) obj;
        int iIntValue = ((Number) comparable).intValue();
        G.p_2 composer = (G.p_2) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        // Bits 6 describe the scope and bits 48 the index; each pair is filled only if empty, with
        // 4 or 2 and 32 or 16. The skip test (flags & 147) == 146 needs 2, 16 and 128 together,
        // e.g. flags 128 become 128|2|16 = 146 when f and d are both false.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.f(lazyItemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.d(iIntValue) ? 32 : 16;
        }
        if ((iIntValue2 & 147) == 146 && composer.x()) {
            composer.L();
            return kotlin.Unit.INSTANCE;
        }
        // An index outside the groups list makes List.get throw IndexOutOfBoundsException.
        CountryGroup countryGroup = (CountryGroup) this.groups.get(iIntValue);
        composer.Q(1706416506);
        ServerListModel serverListModel = this.model;
        Country country = countryGroup.country;
        // A group without a country is keyed as "other", so it counts as selected when
        // selectedCountry holds that string.
        boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(serverListModel.selectedCountry.getValue(), country != null ? country.code : "other");
        String flag = country != null ? country.flag : null;
        // Fallback icon path for servers without a country
        String iconPath = country == null ? "M4 5h16v6H4zM4 15h16v4H4zM8 8h.01M8 17h.01" : null;
        String title = country != null ? country.name : "Other servers";
        StringBuilder sb = new StringBuilder();
        List list = countryGroup.servers;
        // The singular is used only for exactly one: 1 gives "1 server", 0 gives "0 servers" and 3
        // gives "3 servers".
        sb.append(list.size() == 1 ? "1 server" : list.size() + " servers");
        // Pick the server with the lowest route state code
        Iterator it = list.iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                int lowestCode = ((ServerEntry) next).routeState.code;
                do {
                    Object candidate = it.next();
                    int code = ((ServerEntry) candidate).routeState.code;
                    // Only a strictly lower code replaces the current pick, so ties keep the
                    // earlier entry, e.g. codes 2, 0, 0 pick the second entry.
                    if (lowestCode > code) {
                        next = candidate;
                        lowestCode = code;
                    }
                } while (it.hasNext());
            }
        }
        ServerEntry serverEntry = (ServerEntry) next;
        RouteState routeState;
        // An empty server list, or a picked entry whose routeState is null, falls back to
        // RouteState.UNKNOWN.
        if (serverEntry == null || (routeState = serverEntry.routeState) == null) {
            routeState = RouteState.UNKNOWN;
        }
        // Ordinal 1 appends " · degraded" and ordinal 2 appends " · unverified", e.g. three
        // servers with best ordinal 1 give "3 servers · degraded". Every other ordinal adds
        // nothing.
        int state = routeState.ordinal();
        if (state != 1) {
            if (state == 2) {
                sb.append("  \u00b7  unverified");
            }
        } else {
            sb.append("  \u00b7  degraded");
        }
        String subtitle = sb.toString();
        // The highlight needs both highlightSelection and this group being selected; selected
        // itself is still passed on unmasked.
        boolean highlighted = this.highlightSelection && selected;
        composer.Q(-637665752);
        boolean changed = composer.f(serverListModel) | composer.h(countryGroup) | composer.g(this.highlightSelection) | composer.g(this.closeOnSelect) | composer.f(this.onSelect);
        Object rememberedValue = composer.G();
        if (changed || rememberedValue == G.l_2.a) {
            rememberedValue = new ServerSelectAction(this.model, countryGroup, this.highlightSelection, this.closeOnSelect, this.onSelect);
            composer.Z(rememberedValue);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
        composer.p(false);
        Screens.CountryGroupRow(flag, iconPath, title, subtitle, selected, highlighted, onClick, composer, 0);
        composer.p(false);
        return kotlin.Unit.INSTANCE;
    }
}
