/*
 * A Function0 that runs one of two bodies chosen by kind and casts captured to the type that body
 * needs, so kind and captured must be paired when the object is built. Kind 3 expects an
 * ApiHttpClient and returns a new OkHttp client. Kind 5 expects a ServerListModel and returns
 * Unit. Any other kind throws.
 */
package app.core;

/** Two of the app's lambdas in one class: kind picks the lambda, captured is what it closes over. */
public final class AppLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object captured;

    public AppLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: {
                // ApiHttpClient's OkHttp client: names resolve over DoH when it has a resolver.
                app.dns.DnsResolver resolver = ((app.shop.client.ApiHttpClient) captured).context;
                okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                // With no resolver the builder keeps OkHttp's default DNS, which asks the system
                // resolver.
                if (resolver != null) {
                    builder.dns(new app.core.DispatchHolder(12, resolver));
                }
                return new okhttp3.OkHttpClient(builder);
            }
            case 5: {
                // "Show them again": the hidden configs come back, and the empty set is saved.
                app.vpn.ui.ServerListModel model = (app.vpn.ui.ServerListModel) captured;
                model.hiddenServerIdsState.setValue(java.util.Collections.emptySet());
                // The save reads the model back after the state was reset, so what gets stored is
                // whatever getHiddenServerIds reports after the reset; swapping these two lines
                // would store the old set.
                model.settings.saveHiddenServerIds(model.getHiddenServerIds());
                // As after a refresh: nothing selected takes the first visible config.
                if (model.getSelectedServer() == null) {
                    // firstOrNull leaves the selection null when no server is visible.
                    model.setSelectedServer(kotlin.collections.CollectionsKt.firstOrNull(model.getVisibleServers()));
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("AppLambda kind " + kind);
        }
    }
}
