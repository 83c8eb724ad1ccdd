package app.vpn.ui;

import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

import pro.mirenor.app.ui.MainActivity;
import pro.mirenor.app.vpn.SocketProtector;
import pro.mirenor.app.vpn.TunnelService;

/**
 * Shared callback object: removes a registered observer from the global observer list, protects
 * sockets through {@link TunnelService} and handles the permission result for {@link MainActivity}.
 */
public final class VpnResultHandler implements e.c_2, SocketProtector {
    /**
     * Its type depends on the constructor. removePending casts it to kotlin.jvm.internal.Lambda, protect to
     * TunnelService and c to MainActivity, so each method throws ClassCastException for any other
     * owner.
     */
    public final Object owner;

    public VpnResultHandler(kotlin.jvm.functions.Function2 observer) {
        // Throws ClassCastException at construction if the observer is not a kotlin.jvm.internal.Lambda.
        owner = (kotlin.jvm.internal.Lambda) observer;
    }

    public void removePending() {
        kotlin.jvm.internal.Lambda observer = (kotlin.jvm.internal.Lambda) this.owner;
        // The list is replaced by a new copy under the lock, not changed in place, so anyone
        // holding the old list sees it unchanged.
        synchronized (Q.p_2.b) {
            Iterable iterable = (List) Q.p_2.g;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            boolean removed = false;
            for (Object entry : iterable) {
                // Only the first matching entry is dropped.
                if (!removed && kotlin.jvm.internal.Intrinsics.areEqual(entry, observer)) {
                    removed = true;
                } else {
                    arrayList.add(entry);
                }
            }
            Q.p_2.g = arrayList;
        }
    }

    @Override
    public boolean protect(int fd) {
        return ((TunnelService) this.owner).protect(fd);
    }

    @Override
    public void c(Object result) {
        e.b_2 activityResult = (e.b_2) result;
        int stable = MainActivity.$stable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
        int resultCode = activityResult.e;
        MainActivity mainActivity = (MainActivity) this.owner;
        // -1 is Activity.RESULT_OK. Only then does the tunnel start with the stored request;
        // uiState is cleared in both cases.
        if (resultCode == -1) {
            mainActivity.startTunnel(mainActivity.uiState.getValue());
        }
        mainActivity.uiState.setValue(null);
    }

    public VpnResultHandler(ContextWrapper wrapper) {
        owner = wrapper;
    }
}
