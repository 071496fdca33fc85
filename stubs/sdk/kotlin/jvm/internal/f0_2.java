// Stand-in for kotlin-stdlib's Ref.IntRef under an obfuscated name (compile-only).
package kotlin.jvm.internal;

public final class f0_2 {
    public f0_2(int element) {
    }
}
