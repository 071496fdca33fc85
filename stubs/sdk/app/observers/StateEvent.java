// Stand-in for an obfuscated library progress event (compile-only role): a ranked state.
package app.observers;

import state.ProgressState;

public class StateEvent implements ProgressState {
    public final int rank;

    public StateEvent(int rank) {
        this.rank = rank;
    }

    @Override
    public int getRank() {
        return rank;
    }
}
