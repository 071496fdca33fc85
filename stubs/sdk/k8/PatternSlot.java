// Stand-in for re2j's Machine.Thread (obfuscated package; invented name); compile-only.
package k8;

public final class PatternSlot {
    public int[] a;
    public PatternInst b;
}
