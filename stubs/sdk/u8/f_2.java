// Stand-in for ZXing's obfuscated EAN13Writer (compile-only).
package u8;

import java.util.EnumMap;

/**
 * A writer whose encoding method only throws here.
 */
public class f_2 implements n8.d_2 {
    public f_2(int kind) {
    }

    @Override
    public q8.b_2 p(String contents, int format, EnumMap<?, ?> hints) {
        // Always throws, unlike ZXing's writer, which encodes the contents.
        throw new UnsupportedOperationException("library internal");
    }
}
