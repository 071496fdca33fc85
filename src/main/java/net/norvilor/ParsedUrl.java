/*
 * Snapshots a URL builder's host, effective port and string form, with equality and hashing based
 * on the string form alone; it also offers a standalone hex-digit parser.
 */
package net.norvilor;

import http.UrlBuilder;

public final class ParsedUrl {

    public final int port;
    public final String host;
    public final String spec;

    public ParsedUrl(UrlBuilder url) {
        String file = ((String) url.scheme);
        this.host = (String) url.host;
        int portV = url.port;
        // An unset port (-1) gets a default by scheme: http gives 80, https gives 443, and any
        // other scheme keeps -1.
        if (portV == -1) {
            if (file.equals("http")) {
                portV = 80;
            } else if (file.equals("https")) {
                portV = 443;
            } else {
                portV = -1;
            }
        }
        this.port = portV;
        this.spec = url.toString();
    }

    /**
     * Returns the hex digit value of {@code input}, or -1 if it's not a hex digit.
     */
    public static int hexDigit( char input) {
        int digit = input;
        if (digit >= '0' && digit <= '9') {
            digit -= '0';
        } else if (digit >= 'a' && digit <= 'f') {
            // Letters map by their offset from the base letter: 'c' is 99, and 99 + 10 - 97 gives
            // 12.
            digit += 10 - 'a';
        } else if (digit >= 'A' && digit <= 'F') {
            digit += 10 - 'A';
        } else {
            digit = -1;
        }

        return digit;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParsedUrl && ((ParsedUrl) other).spec.equals(this.spec);
    }

    @Override
    public final int hashCode() {
        return spec.hashCode();
    }

    @Override
    public final String toString() {
        return spec;
    }
}
