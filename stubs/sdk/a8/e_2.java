// Stand-in for Guava's obfuscated BaseEncoding (compile-only): c = base64url, c(bytes) = encode.
package a8;

import java.util.Base64;

public class e_2 {
    public static final e_2 c = new e_2();

    public String c(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }
}
