/*
 * Holds the two lists it is given without copying them. Each field and its accessor return the
 * same reference, so later changes to a passed list show through both.
 */
package app.shop.client;

import java.util.List;

/** The shop API base URLs, tried in order, and the app's update pages. */
public final class ApiEndpoints {
    public final List<String> urls;
    public final List<String> updates;

    public ApiEndpoints(List<String> urls, List<String> updates) {
        this.urls = urls;
        this.updates = updates;
    }

    public final List<String> urls() {
        return this.urls;
    }

    public final List<String> updateUrls() {
        return this.updates;
    }
}
