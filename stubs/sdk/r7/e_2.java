// Stand-in for Material's obfuscated CutCornerTreatment (compile-only).
package r7;

public class e_2 extends j8.i1_2 {
}
