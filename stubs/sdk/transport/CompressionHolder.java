// Stand-in for gRPC's holder of a client stream (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package transport;

public class CompressionHolder {
    public Stream stream;

    public interface Stream {
        void setMessageCompression(boolean enable);
    }
}
