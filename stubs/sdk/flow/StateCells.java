// Stand-in for the obfuscated factory of flow.StateCell (compile-only role).
package flow;

public final class StateCells {
    private StateCells() {
    }

    public static StateCell create(Object initial) {
        return new StateCell(initial);
    }
}
