// Stand-in for an obfuscated atomic state holder of a library (compile-only role): value plus compare-and-set.
package flow;

import java.util.concurrent.atomic.AtomicReference;

public final class StateCell {
    private final AtomicReference<Object> ref;

    StateCell(Object initial) {
        ref = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return ref.get();
    }

    public boolean compareAndSet(Object expected, Object next) {
        return ref.compareAndSet(expected, next);
    }
}
