/*
 * Runs one of three actions by kind. Kind 0 writes a plan's id into a holder, kind 1 sets a flag
 * holder to true and a tab holder to MainTab.ACCOUNT, and any other kind builds a map of
 * alternative JSON names for the elements of a serial descriptor. The map branch needs a Json
 * instance in source and a SerialDescriptor in target.
 */
package app.vpn.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.shop.client.Plan;

public final class OptionMapBuilder implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * Note the argument order: target comes first and source comes last.
     */
    public OptionMapBuilder(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Fixed to kind 1, with source as the flag holder and target as the tab holder.
     */
    public OptionMapBuilder(G.d0_2 source, G.d0_2 target) {
        this.kind = 1;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                String id = ((Plan) target).id;
                ((G.d0_2) source).setValue(id);
                return unit;
            case 1:
                float padding = Screens.screenPadding;
                G.d0_2 booleanState = (G.d0_2) source;
                // The flag is set before the tab switches to ACCOUNT.
                booleanState.setValue(Boolean.TRUE);
                MainTab mainTab = MainTab.ACCOUNT;
                ((G.d0_2) target).setValue(mainTab);
                return unit;
            default:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Map map = linkedHashMap;
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) source;
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) target;
                // Names are lowercased only when the Json configuration decodes enums
                // case-insensitively and the descriptor is an enum. Otherwise aliases are used as
                // written and element names are not added at all.
                boolean lowercase = json.getConfiguration().getDecodeEnumsCaseInsensitive() && kotlin.jvm.internal.Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE);
                kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descriptor, json);
                int count = descriptor.getElementsCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof kotlinx.serialization.json.JsonNames) {
                            arrayList.add(next);
                        }
                    }
                    String elementName = null;
                    // An element's aliases are used only when it has exactly one JsonNames
                    // annotation; zero or several yield none.
                    kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            // Each alias is passed to o2.h_2.b together with the map, the
                            // descriptor and the element index i. For example, under
                            // case-insensitive enum decoding, an element at index 2 with alias
                            // "Quick" is passed as "quick" with index 2, followed by its own
                            // element name in lowercase.
                            for (String str : names) {
                                String name = lowercase ? str.toLowerCase(Locale.ROOT) : str;
                                o2.h_2.b(linkedHashMap, descriptor, name, i);
                            }
                        }
                    }
                    if (lowercase) {
                        elementName = descriptor.getElementName(i).toLowerCase(Locale.ROOT);
                    }
                    if (elementName != null) {
                        o2.h_2.b(linkedHashMap, descriptor, elementName, i);
                    }
                }
                // An empty result is replaced by the shared empty map. Otherwise the LinkedHashMap
                // is returned in insertion order.
                return map.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : map;
        }
    }
}
