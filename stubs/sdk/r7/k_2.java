// Stand-in for Material's obfuscated RoundedCornerTreatment (compile-only).
package r7;

public class k_2 extends j8.i1_2 {
}
