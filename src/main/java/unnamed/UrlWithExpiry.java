/*
 * Immutable holder of an integer type, a URL and an expiry in milliseconds, with no checks of its
 * own.
 */
package unnamed;

import java.net.URL;

public final class UrlWithExpiry {
    public final int type;
    public final URL url;
    public final long expiryMillis;

    public UrlWithExpiry(int type, URL url, long expiryMillis) {
        this.type = type;
        this.url = url;
        this.expiryMillis = expiryMillis;
    }
}
