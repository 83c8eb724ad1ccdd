/*
 * Signs in by posting email, password and an optional code to the session endpoint. It then saves
 * the returned token and the email to preferences and sets the client's state flow to false. n
 * runs the whole sequence in this order: request, token read, token save, email save, flag update.
 * It returns the token string.
 */
package app.shop.client;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginCall extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;
    public final String email;
    public final String password;
    public final String code;

    public LoginCall(ShopApiClient client, String email, String password, String code, F1.d_2 completion) {
        super(2, completion);
        this.client = client;
        this.email = email;
        this.password = password;
        this.code = code;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((LoginCall) this.k((F1.d_2) completion, typedScope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object scope) {
        return new LoginCall(this.client, this.email, this.password, this.code, completion);
    }

    @Override
    public final Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Request body: {"email":...,"password":...[,"code":...]}
        StringBuilder sb = new StringBuilder();
        sb.append("{\"email\":");
        sb.append(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(this.email).toString());
        sb.append(",\"password\":");
        sb.append(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(this.password).toString());
        // A null code leaves the field out entirely, so email x, password y and no code give
        // {"email":"x","password":"y"}.
        if (this.code != null) {
            sb.append(",\"code\":");
            sb.append(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(this.code).toString());
        }
        String body = sb.append('}').toString();
        Object token = this.client.requestObject("POST", "/api/v1/shop/auth/session", body, false).get("token");
        // A reply without a token field fails here with a NullPointerException before anything is
        // saved; a token that is not a JSON primitive fails in the next line.
        kotlin.jvm.internal.Intrinsics.checkNotNull(token);
        String t = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) token).getContent();

        AppPreferences prefs = this.client.preferences;
        SharedPreferences.Editor tokenEditor = prefs.store.edit();
        i1.a_2 tokenEdit = (i1.a_2) tokenEditor;
        if (t == null) {
            tokenEdit.remove("token");
        } else {
            tokenEdit.putString("token", t);
        }
        tokenEdit.apply();
        // The email goes through a second, separate editor, so the token edit is already applied
        // before the email edit begins.
        i1.a_2 emailEdit = prefs.store.edit();
        emailEdit.putString("email", this.email);
        emailEdit.apply();
        MutableStateFlow userStateFlow = this.client.stateFlow;
        userStateFlow.setValue(Boolean.FALSE);
        return t;
    }
}
