// Stand-in for Material's obfuscated RelativeCornerSize (compile-only).
package r7;

public class j_2 implements d_2 {
}
