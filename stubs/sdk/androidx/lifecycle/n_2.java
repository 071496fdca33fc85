// Stand-in for lifecycle-common's obfuscated Lifecycle.State; a = isAtLeast.
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    // true when this state is the same as or later than the given one
    public boolean a(n_2 state) {
        return compareTo(state) >= 0;
    }

    public Lifecycle.State toState() {
        return Lifecycle.State.valueOf(name());
    }

    public static n_2 of(Lifecycle.State state) {
        return valueOf(state.name());
    }
}
