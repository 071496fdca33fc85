// Stand-in for re2j's Pattern (a Firestore dependency, under its obfuscated package; invented name); compile-only.
package k8;

public final class PatternSet {
    public PatternInfo b;
}
