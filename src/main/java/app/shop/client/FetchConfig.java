/*
 * Coroutine step that loads the shop configuration and maps it to a ShopConfig. g builds a fresh
 * instance through k and runs n with Unit, and n does the request and all parsing in one pass.
 * Fields under payment fall back to defaults when the payment object or the field is absent:
 * configured is false, chain is "tron", asset is "USDT-TRC20", confirmations and windowMinutes are
 * 0, and the address and contract strings are null.
 */
package app.shop.client;

public final class FetchConfig extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;

    public FetchConfig(ShopApiClient shopApiClient, F1.d_2 completion) {
        super(2, completion);
        this.client = shopApiClient;
    }

    @Override // O1.e_2
    public final Object g(Object scope, Object completion) {
        return ((FetchConfig) k((F1.d_2) completion, (kotlinx.coroutines.CoroutineScope) scope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object value) {
        return new FetchConfig(this.client, completion);
    }

    @Override
    public final Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.serialization.json.JsonObject config = this.client.requestObject("GET", "/api/v1/shop/config", null, false);
        // payment may be null, and every payment lookup below checks for that before reading a
        // field.
        kotlinx.serialization.json.JsonObject payment = ShopApiClient.asObject(config.get("payment"));
        kotlinx.serialization.json.JsonElement configuredElement = payment != null ? payment.get("configured") : null;
        // parseBoolean gives true only for the text "true" in any case. A missing field, a null,
        // or text such as "1" or "yes" gives false.
        boolean configured = Boolean.parseBoolean(configuredElement != null ? kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(configuredElement).getContent() : null);
        kotlinx.serialization.json.JsonElement addressElement = payment != null ? payment.get("address") : null;
        String address = addressElement != null ? ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(addressElement)) : null;
        kotlinx.serialization.json.JsonElement chainElement = payment != null ? payment.get("chain") : null;
        // The "tron" default applies only when the key is absent. getContent returns text for any
        // primitive that is present, so that text is kept as it is.
        String chain = chainElement != null ? kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(chainElement).getContent() : null;
        if (chain == null) {
            chain = "tron";
        }
        kotlinx.serialization.json.JsonElement assetElement = payment != null ? payment.get("asset") : null;
        String asset = assetElement != null ? kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(assetElement).getContent() : null;
        if (asset == null) {
            // Same rule as chain: the default is used only when the asset key is missing.
            asset = "USDT-TRC20";
        }
        kotlinx.serialization.json.JsonElement contractElement = payment != null ? payment.get("contract") : null;
        String contract = contractElement != null ? ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(contractElement)) : null;
        kotlinx.serialization.json.JsonElement confirmationsElement = payment != null ? payment.get("confirmations") : null;
        String confirmationsText = confirmationsElement != null ? kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(confirmationsElement).getContent() : null;
        Integer confirmationsValue;
        // confirmations and windowMinutes become 0 when absent or when toIntOrNull gives null, so 0
        // also stands for an unreadable value.
        int confirmations = (confirmationsText == null || (confirmationsValue = kotlin.text.StringsKt.toIntOrNull(confirmationsText)) == null) ? 0 : confirmationsValue.intValue();
        kotlinx.serialization.json.JsonElement windowElement = payment != null ? payment.get("windowMinutes") : null;
        String windowText = windowElement != null ? kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(windowElement).getContent() : null;
        Integer windowValue;
        // Example: "30" gives 30, while "30.5", "" or a value beyond int range gives 0.
        int windowMinutes = (windowText == null || (windowValue = kotlin.text.StringsKt.toIntOrNull(windowText)) == null) ? 0 : windowValue.intValue();
        // supportContact and emailCodes are read from the top level of config, not from payment.
        kotlinx.serialization.json.JsonElement supportElement = config.get("supportContact");
        String supportContact = supportElement != null ? ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(supportElement)) : null;
        kotlinx.serialization.json.JsonElement emailCodesElement = config.get("emailCodes");
        // The same parseBoolean rule applies, so a missing emailCodes means false.
        boolean emailCodes = Boolean.parseBoolean(emailCodesElement != null ? kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(emailCodesElement).getContent() : null);
        // The arguments follow the ShopConfig constructor order, with confirmations before
        // windowMinutes. Swapping them would still compile, since both are int.
        return new ShopConfig(configured, address, chain, asset, contract, confirmations, windowMinutes, supportContact, emailCodes);
    }
}
