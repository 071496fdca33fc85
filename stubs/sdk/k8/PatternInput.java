// Stand-in for re2j's MachineInput (obfuscated package; invented name); compile-only.
package k8;

public final class PatternInput {
    public CharSequence a;
}
