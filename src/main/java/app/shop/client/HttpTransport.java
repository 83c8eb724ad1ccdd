/*
 * Sends one HTTP request and returns its reply; TunnelHttpClient implements it.
 */
package app.shop.client;

import java.util.Map;

public interface HttpTransport {
    HttpReply execute(String method, String url, Map headers, String body);
}
