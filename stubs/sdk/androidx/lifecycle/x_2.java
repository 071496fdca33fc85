// Stand-in for lifecycle-runtime's obfuscated LifecycleRegistry: field d = current state (kept in step),
// a = addObserver. Activities' real registries are not x_2, so casts of getLifecycle() to it fail at
// run time; read lifecycle.currentState there instead.
package androidx.lifecycle;

public class x_2 extends LifecycleRegistry {
    public n_2 d = n_2.INITIALIZED;

    public x_2(LifecycleOwner provider) {
        super(provider);
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        d = n_2.of(getCurrentState());
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        d = n_2.of(getCurrentState());
    }
}
