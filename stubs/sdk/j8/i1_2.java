// Stand-in for an obfuscated Material shape-treatment base class (compile-only).
package j8;

public class i1_2 {
}
