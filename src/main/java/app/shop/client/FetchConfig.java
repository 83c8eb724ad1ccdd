package app.shop.client;

/**
 * Reads the shop config; every payment field falls back to its default when the "payment" object
 * is missing.
 */
public final class FetchConfig extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;

    public FetchConfig(ShopApiClient shopApiClient, F1.d_2 completion) {
        super(2, completion);
        this.client = shopApiClient;
    }

    @Override // O1.e_2
    public final Object g(Object scope, Object completion) {
        return ((FetchConfig) k((F1.d_2) completion, (a2.u_2) scope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object value) {
        return new FetchConfig(this.client, completion);
    }

    @Override
    public final Object n(Object result) {
        B1.a_2.e(result);
        n2.v_2 config = this.client.requestObject("GET", "/api/v1/shop/config", null, false);
        n2.v_2 payment = ShopApiClient.asObject((n2.k_2) config.get("payment"));
        n2.k_2 configuredElement = payment != null ? (n2.k_2) payment.get("configured") : null;
        // Boolean.parseBoolean gives false for null or any text but "true" in any case, so a
        // missing flag means not configured.
        boolean configured = Boolean.parseBoolean(configuredElement != null ? n2.l_2.c(configuredElement).b() : null);
        n2.k_2 addressElement = payment != null ? (n2.k_2) payment.get("address") : null;
        String address = addressElement != null ? ShopApiClient.contentOrNull(n2.l_2.c(addressElement)) : null;
        n2.k_2 chainElement = payment != null ? (n2.k_2) payment.get("chain") : null;
        String chain = chainElement != null ? n2.l_2.c(chainElement).b() : null;
        // Missing chain and asset default to "tron" and "USDT-TRC20".
        if (chain == null) {
            chain = "tron";
        }
        n2.k_2 assetElement = payment != null ? (n2.k_2) payment.get("asset") : null;
        String asset = assetElement != null ? n2.l_2.c(assetElement).b() : null;
        if (asset == null) {
            asset = "USDT-TRC20";
        }
        n2.k_2 contractElement = payment != null ? (n2.k_2) payment.get("contract") : null;
        String contract = contractElement != null ? ShopApiClient.contentOrNull(n2.l_2.c(contractElement)) : null;
        n2.k_2 confirmationsElement = payment != null ? (n2.k_2) payment.get("confirmations") : null;
        String confirmationsText = confirmationsElement != null ? n2.l_2.c(confirmationsElement).b() : null;
        Integer confirmationsValue;
        // confirmations and windowMinutes become 0 when absent or when X1.q_2.B0 gives null, so 0
        // also stands for an unreadable value.
        int confirmations = (confirmationsText == null || (confirmationsValue = X1.q_2.B0(confirmationsText)) == null) ? 0 : confirmationsValue.intValue();
        n2.k_2 windowElement = payment != null ? (n2.k_2) payment.get("windowMinutes") : null;
        String windowText = windowElement != null ? n2.l_2.c(windowElement).b() : null;
        Integer windowValue;
        int windowMinutes = (windowText == null || (windowValue = X1.q_2.B0(windowText)) == null) ? 0 : windowValue.intValue();
        // supportContact and emailCodes come from the top level, not from payment, so they are
        // still read when payment is missing.
        n2.k_2 supportElement = (n2.k_2) config.get("supportContact");
        String supportContact = supportElement != null ? ShopApiClient.contentOrNull(n2.l_2.c(supportElement)) : null;
        n2.k_2 emailCodesElement = (n2.k_2) config.get("emailCodes");
        boolean emailCodes = Boolean.parseBoolean(emailCodesElement != null ? n2.l_2.c(emailCodesElement).b() : null);
        return new ShopConfig(configured, address, chain, asset, contract, confirmations, windowMinutes, supportContact, emailCodes);
    }
}
