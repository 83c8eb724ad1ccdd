/*
 * Coroutine step that signs out. It posts an empty JSON object to the logout endpoint and ignores
 * any failure of that call. It then clears every stored preference except imported_configs.
 */
package app.shop.client;

public final class Logout extends H1.j_2 implements O1.e_2 {
    public Object scope;
    public final ShopApiClient client;

    public Logout(ShopApiClient shopApiClient, F1.d_2 completion) {
        super(2, completion);
        this.client = shopApiClient;
    }

    @Override // O1.e_2
    public final Object g(Object scope, Object completion) {
        Logout logout = (Logout) k((F1.d_2) completion, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        logout.n(unit);
        return unit;
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object scope) {
        Logout logout = new Logout(this.client, completion);
        logout.scope = scope;
        return logout;
    }

    @Override
    public final Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ShopApiClient shopApiClient = this.client;
        try {
            // Errors are swallowed so that local sign-out still happens when the request fails or
            // the server rejects it.
            shopApiClient.requestObject("POST", "/api/v1/shop/logout", "{}", true);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        // Wipe everything but the imported configs.
        i1.b_2 preferences = shopApiClient.preferences.prefs;
        // Read before clearing. If the key is absent, string is null and that null is what gets
        // written back.
        String string = preferences.getString("imported_configs", null);
        i1.a_2 clearEditor = preferences.edit();
        clearEditor.clear();
        clearEditor.apply();
        // A separate edit after the clear puts the saved value back, so imported_configs is the
        // only key that survives.
        i1.a_2 restoreEditor = preferences.edit();
        restoreEditor.putString("imported_configs", string);
        restoreEditor.apply();
        return kotlin.Unit.INSTANCE;
    }
}
