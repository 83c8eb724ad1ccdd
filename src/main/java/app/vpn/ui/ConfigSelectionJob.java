/*
 * Coroutine step that keeps the selected plan id consistent with the plan list. It filters configs
 * by comparing each plan's product with "configs" against the configsLoaded flag. The selection is
 * left alone if it is "custom-size" or still among the kept plans. Otherwise a new id is written,
 * which is null when no plan is kept. g makes a copy through k and runs its n once with Unit.
 */
package app.vpn.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.shop.client.Plan;

/**
 * Picks a plan name for the selection whenever the current one is not among the visible plans.
 */
public final class ConfigSelectionJob extends H1.j_2 implements O1.e_2 {
    public final G.d0_2 configs;
    public final G.d0_2 configsLoaded;
    public final G.d0_2 selectedName;

    public ConfigSelectionJob(G.d0_2 configs, G.d0_2 configsLoaded, G.d0_2 selectedName, F1.d_2 continuation) {
        super(2, continuation);
        this.configs = configs;
        this.configsLoaded = configsLoaded;
        this.selectedName = selectedName;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ConfigSelectionJob job = (ConfigSelectionJob) k((F1.d_2) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.n(unit);
        return unit;
    }

    @Override
    public final F1.d_2 k(F1.d_2 continuation, Object value) {
        return new ConfigSelectionJob(configs, configsLoaded, selectedName, continuation);
    }

    @Override
    public final Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        float padding = VpnScreens.defaultPadding;
        Iterable allPlans = (List) configs.getValue();
        ArrayList visible = new ArrayList<>();
        for (Object item : allPlans) {
            // When configsLoaded is true, only plans whose product is "configs" pass; when it is
            // false, only the other plans pass.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Plan) item).product, "configs") == ((Boolean) configsLoaded.getValue()).booleanValue()) {
                visible.add(item);
            }
        }
        G.d0_2 selected = this.selectedName;
        // The custom-size choice is never replaced, even if no plan matches it.
        boolean customSize = kotlin.jvm.internal.Intrinsics.areEqual((String) selected.getValue(), "custom-size");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (customSize) {
            return unit;
        }
        // Keep the current selection while it is still among the visible plans.
        if (!visible.isEmpty()) {
            Iterator iterator = visible.iterator();
            while (iterator.hasNext()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((Plan) iterator.next()).id, (String) selected.getValue())) {
                    return unit;
                }
            }
        }
        // Otherwise prefer the first plan not billed by volume, then the first visible plan.
        Iterator candidates = visible.iterator();
        // Stays null when visible is empty, so the selection is then cleared.
        String name = null;
        Object firstNonVolume = null;
        while (candidates.hasNext()) {
            Object next = candidates.next();
            if (!((Plan) next).billing.equals("volume")) {
                firstNonVolume = next;
                break;
            }
        }
        Plan plan = (Plan) firstNonVolume;
        String planId;
        // A non-volume plan with a null id falls through to the first visible plan, whose id may
        // also be null. Example: [A volume, B monthly] gives B; [A volume, C volume] gives A.
        if (plan != null && (planId = plan.id) != null) {
            name = planId;
        } else {
            Plan first = (Plan) kotlin.collections.CollectionsKt.firstOrNull(visible);
            if (first != null) {
                name = first.id;
            }
        }
        // State is written only on this path; every earlier return leaves the selection unchanged.
        selected.setValue(name);
        return unit;
    }
}
