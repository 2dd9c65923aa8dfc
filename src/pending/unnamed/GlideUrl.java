/*
 * Identifies an image address for caching and loading, built from either a URL object or a
 * non-empty string plus headers. The cache key is the string form, and equality, hashing and
 * disk-cache digests all rest on it. toURL separately escapes and parses the address once and
 * keeps the result.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class GlideUrl implements Key {
    public final String stringUrl;
    public final URL url;
    public final HeaderMap headers;

    /**
     * Zero means "not yet computed", so a combined hash that really is zero is recomputed on every
     * call.
     */
    public int hashCodeCache;
    public String safeStringUrl;
    public URL parsedUrl;
    public volatile byte[] bytesCache;

    public GlideUrl(URL url) {
        HeaderMap headers = HeaderDefaults.DEFAULT;
        GeneralUtils.checkNotNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        GeneralUtils.checkNotNull(headers, "Argument must not be null");
        this.headers = headers;
    }

    public GlideUrl(String stringUrl) {
        this(stringUrl, HeaderDefaults.DEFAULT);
    }

    public GlideUrl(String stringUrl, HeaderMap headerMap) {
        // TextUtils.isEmpty is true for both null and "", so either one is rejected.
        if (android.text.TextUtils.isEmpty(stringUrl)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.url = null;
            this.stringUrl = stringUrl;
            GeneralUtils.checkNotNull(headerMap, "Argument must not be null");
            this.headers = headerMap;
        }
    }

    public String getCacheKey() {
        if (this.stringUrl != null) {
            return this.stringUrl;
        } else {
            GeneralUtils.checkNotNull(this.url, "Argument must not be null");
            return this.url.toString();
        }
    }

    public URL toURL() throws MalformedURLException {
        if (this.parsedUrl == null) {
            if (TextUtils.isEmpty(safeStringUrl)) {
                String source = this.stringUrl;
                if (TextUtils.isEmpty(source)) {
                    GeneralUtils.checkNotNull(this.url, "Argument must not be null");
                    source = this.url.toString();
                }

                // Characters in the allowed set are left as they are, so existing %-escapes and
                // URL delimiters survive while other characters are percent-encoded: "a b/c"
                // becomes "a%20b/c".
                this.safeStringUrl = Uri.encode(source, "@#&=*+-_.,:!?()/~'%;$");

            }

            // If this throws MalformedURLException, parsedUrl stays null and the next call parses
            // the already escaped string again.
            this.parsedUrl = new URL(safeStringUrl);
        }

        return parsedUrl;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        if (bytesCache == null) {
            bytesCache = getCacheKey().getBytes(Key.CHARSET);
        }

        digest.update(this.bytesCache);
    }

    @Override
    public boolean equals(Object objThat) {
        if (objThat instanceof GlideUrl) {
            GlideUrl glideUrl = (GlideUrl) objThat;
            // Compares cache keys, so an instance built from a URL and one built from a string are
            // equal when their text and headers match.
            return getCacheKey().equals(glideUrl.getCacheKey()) && headers.equals(glideUrl.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (hashCodeCache == 0) {
            hashCodeCache = getCacheKey().hashCode();
            // Folds the header map's hash in with a factor of 31 after the key's hash.
            hashCodeCache = (hashCodeCache * 31) + headers.headers.hashCode();
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        return getCacheKey();
    }
}
