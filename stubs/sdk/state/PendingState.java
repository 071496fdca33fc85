// Stand-in for an obfuscated library initial progress state (compile-only role).
package state;

public class PendingState implements ProgressState {
    public static final PendingState initial = new PendingState();

    @Override
    public int getRank() {
        return 0;
    }
}
