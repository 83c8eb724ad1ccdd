/*
 * A single Function1 whose kind picks one of three bodies, each reading the two captured objects.
 * Kind 0 maps a URL onto a new base, kind 1 removes a pending runnable from a handler, and any
 * other kind unlocks a mutex. Kind 1 and the default ignore the Throwable argument, and every kind
 * but 0 returns Unit.
 */
package app.shop.client;

import android.os.Handler;

import java.util.Iterator;
import java.util.List;

public final class ShopLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;
    public final Object captured2;

    public ShopLambda(Object captured, int kind, Object captured2) {
        this.kind = kind;
        this.captured = captured;
        this.captured2 = captured2;
    }
    
    @Override
    public final Object invoke(Object param) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object first = this.captured;
        Object second = this.captured2;
        switch (this.kind) {
            case 0:
                // Rewrites a URL under a known prefix onto the given base.
                String mapped = (String) param;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapped, "base");
                ShopApiClient client = (ShopApiClient) first;
                ApiEndpoints authority = client.endpoints;
                String target = (String) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "url");
                Iterable prefixCandidates = (List) authority.urls;
                Iterator iterator = prefixCandidates.iterator();
                Object prefix = null;
                while (true) {
                    if (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        String c = (String) candidate;
                        String prefixWithSlash = c + "/";
                        boolean starts = kotlin.text.StringsKt.startsWith(target, prefixWithSlash, false);
                        // A candidate matches when the URL equals it or starts with it plus a
                        // slash, case-sensitively, so prefix P matches P and P/x but not P2/x. The
                        // first match in list order wins.
                        if (starts || target.equals(c)) {
                            prefix = candidate;
                            break;
                        }
                    }
                    else {
                        break;
                    }
                }
                // With no matching prefix, the URL comes back unchanged.
                String result = target;
                if (prefix != null) {
                    // Trailing slashes on the base are dropped so that the suffix, which begins
                    // with a slash or is empty, joins cleanly: base B/ and URL P/x with prefix P
                    // give B/x.
                    String withoutSlash = kotlin.text.StringsKt.trimEnd(mapped, '/');
                    String suffix = kotlin.text.StringsKt.removePrefix(target, (String)prefix);
                    result = withoutSlash + suffix;
                }
                return result;
            case 1:
                Throwable cause = (Throwable) param;
                b2.c_2 caller = (b2.c_2) first;
                Runnable runnable = (W0.v_2) second;
                Handler handler = caller.g;
                handler.removeCallbacks(runnable);
                break;
            default:
                Throwable error = (Throwable) param;
                i2.b_2 holder = (i2.b_2) second;
                kotlinx.coroutines.sync.Mutex receiver = (kotlinx.coroutines.sync.Mutex) first;
                // Mutex.unlock with an owner throws IllegalStateException if the mutex is not
                // locked or is held by a different owner.
                receiver.unlock(holder.f);
                break;
        }
        return unit;
    }
}
