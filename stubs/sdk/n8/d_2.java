// Stand-in for ZXing's obfuscated Writer (compile-only): p = encode(contents, format, hints).
package n8;

import java.util.EnumMap;

public interface d_2 {
    q8.b_2 p(String contents, int format, EnumMap<?, ?> hints);
}
