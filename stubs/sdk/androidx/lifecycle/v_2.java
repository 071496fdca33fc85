// Stand-in for lifecycle-common's obfuscated LifecycleOwner.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
}
