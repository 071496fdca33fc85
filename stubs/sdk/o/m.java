// Stand-in for appcompat's obfuscated MenuBuilder (compile-only).
package o;

public class m {
}
