/*
 * Acts as a three-argument function reference whose kind chooses the behaviour. For kind 0 with a
 * non-empty list, the servers are written as a JSON array string and wrapped with the boolean and
 * the Source in a PendingConnect. VpnService.prepare then decides: with a non-null intent the
 * request is stored in uiState and the permission screen is launched, otherwise startTunnel runs
 * at once. For any other kind the receiver is used as a BufferedChannel whose onUndeliveredElement
 * handler gets arg2 and the context in arg3.
 */
package app.vpn.ui;

import android.content.Intent;
import android.net.VpnService;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dns.ServerEntry;
import pro.mirenor.app.ui.MainActivity;
import pro.mirenor.app.vpn.TunnelService;

/**
 * Dispatches on kind. 0 runs requestTunnel on a MainActivity target, and any other value forwards
 * arg2 and arg3 with the target's onUndeliveredElement.
 */
public final class TunnelRequestCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public TunnelRequestCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = this.kind;
        kotlin.Unit a = kotlin.Unit.INSTANCE;
        Object target = this.receiver;
        switch (i) {
            case 0: {
                List<ServerEntry> list = (List) arg1;
                // The unboxing cast throws NullPointerException for a null arg2, before the
                // explicit null checks on list and source run.
                boolean booleanValue = ((Boolean) arg2).booleanValue();
                TunnelService.Source source = (TunnelService.Source) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "p0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "p2");
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.getClass();
                // For an empty list nothing is serialized, no permission is asked and no tunnel
                // starts; Unit is returned.
                if (!list.isEmpty()) {
                    TunnelService.Companion.getClass();
                    // Serialize the chosen servers for the tunnel service
                    String json;
                    try {
                        JSONArray jsonArray = new JSONArray();
                        for (ServerEntry entry : list) {
                            JSONObject put = new JSONObject().put("uri", entry.profile.getUri());
                            String lowerCase = entry.routeState.name().toLowerCase(Locale.ROOT);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            JSONObject put2 = put.put("routeState", lowerCase);
                            String str = entry.gatewayName;
                            // Null gatewayName and region are written as empty strings, so every
                            // JSON object has all four keys: uri, routeState, gatewayName and
                            // region.
                            if (str == null) {
                                str = "";
                            }
                            JSONObject put3 = put2.put("gatewayName", str);
                            String region = entry.region;
                            jsonArray.put(put3.put("region", region != null ? region : ""));
                        }
                        json = jsonArray.toString();
                    } catch (JSONException e) {
                        // sneakyThrow always throws, so this throw is never reached; it only ends
                        // the branch so that json counts as assigned afterwards.
                        throw sneakyThrow(e);
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    PendingConnect pendingConnect = new PendingConnect(json, booleanValue, source);
                    // A non-null intent means the user still has to grant VPN permission
                    Intent prepare = VpnService.prepare(mainActivity);
                    if (prepare != null) {
                        // uiState is set before the launch, so the pending request is already
                        // stored when the permission screen opens.
                        mainActivity.uiState.setValue(pendingConnect);
                        mainActivity.getVpnPermissionLauncher().launch(prepare);
                    } else {
                        mainActivity.startTunnel(pendingConnect);
                    }
                }
                return a;
            }
            default: {
                kotlin.jvm.functions.Function1 onUndelivered = ((kotlinx.coroutines.channels.BufferedChannel) target).onUndeliveredElement;
                // checkNotNull throws when the channel has no onUndeliveredElement, so this branch
                // assumes one was set.
                kotlin.jvm.internal.Intrinsics.checkNotNull(onUndelivered);
                kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(onUndelivered, arg2, (kotlin.coroutines.CoroutineContext) arg3);
                return a;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so invoke needs no throws clause,
        // and the unchecked cast lets any Throwable through unchanged at run time.
        throw (T) thrown;
    }
}
