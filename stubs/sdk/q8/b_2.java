// Stand-in for ZXing's obfuscated BitMatrix (ZXing is not in this build; compile-only).
package q8;

public class b_2 {
}
