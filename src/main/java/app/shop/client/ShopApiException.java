/*
 * IOException that also carries a numeric status code; FindActiveOrderCall throws one with 200 for
 * a reply of the wrong shape.
 */
package app.shop.client;

import java.io.IOException;

public final class ShopApiException extends IOException {
    public final int statusCode;

    public ShopApiException(int statusCode, String errorCode, String message) {
        super(message);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.statusCode = statusCode;
    }
}
