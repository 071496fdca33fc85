// Stand-in for grpc-okhttp's obfuscated OkHttpClientStream (not used by the app; compile-only):
// j = its method descriptor (b = full name), q = use-GET flag, n = its transport state.
package qb;

public class k_2 {
    public Method j = new Method();
    public boolean q;
    public j_2 n;

    public static class Method {
        public String b;
    }
}
