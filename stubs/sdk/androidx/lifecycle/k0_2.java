// Stand-in for lifecycle-process's obfuscated ProcessLifecycleOwner: static i = the owner, f = its
// registry, f.a(observer) = ProcessLifecycleOwner.get().lifecycle.addObserver(observer).
package androidx.lifecycle;

public final class k0_2 {
    public static final k0_2 i = new k0_2();

    public final Registry f = new Registry();

    private k0_2() {
    }

    public static final class Registry {
        public void a(Object observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) observer);
        }
    }
}
