// Stand-in for an obfuscated library class: here re2j's Prog (start pc, capture count); compile-only.
package androidx.datastore.preferences.protobuf;

public final class n_2 {
    public int c;
    public int d;
}
