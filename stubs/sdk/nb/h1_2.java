// Stand-in for gRPC's obfuscated Metadata (compile-only).
package nb;

public class h1_2 {
}
