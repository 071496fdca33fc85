// Stand-in for Google datatransport's obfuscated CctTransportBackend (compile-only): a_5 = its
// JSON encoder, g = read timeout in ms.
package f6;

import java.io.Writer;

public class c_2 {
    public Encoder a_5;
    public int g;

    public interface Encoder {
        void encode(Object value, Writer writer);
    }
}
