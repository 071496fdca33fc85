// Stand-in for grpc-okhttp's obfuscated client stream TransportState (compile-only): w = the lock,
// j = streamReady(state, headers, path).
package qb;

public class j_2 {
    public final Object w = new Object();

    public static void j(j_2 state, nb.h1_2 metadata, String path) {
        throw new UnsupportedOperationException("library internal");
    }
}
