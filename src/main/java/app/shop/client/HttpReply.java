/*
 * Immutable pair of an HTTP status code and body text, compared by value. The constructor takes
 * body first and status second.
 */
package app.shop.client;

public final class HttpReply {
    public final int status;
    public final String body;

    public HttpReply(String body, int status) {
        this.status = status;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpReply)) {
            return false;
        }
        HttpReply httpReply = (HttpReply) obj;
        return this.status == httpReply.status && kotlin.jvm.internal.Intrinsics.areEqual(this.body, httpReply.body);
    }

    @Override
    public final int hashCode() {
        // Calls body.hashCode directly, so it relies on body being non-null. ApiHttpClient ensures
        // this by using "" for a missing body.
        return this.body.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        return "HttpReply(status=" + this.status + ", body=" + this.body + ")";
    }
}
