// Stand-in for Material's obfuscated CornerSize (compile-only).
package r7;

public interface d_2 {
}
