// Stand-in for re2j's Inst (obfuscated package; invented name); compile-only.
package k8;

public final class PatternInst {
    public int a;
    public int b;
    public int c;
    public int[] d;
}
