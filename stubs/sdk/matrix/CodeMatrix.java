// Stand-in for ZXing's BitMatrix (invented name); compile-only.
package matrix;

public final class CodeMatrix {
}
