// Stand-in for an obfuscated library final progress state (compile-only role).
package state;

public class FinalState implements ProgressState {
    @Override
    public int getRank() {
        return Integer.MAX_VALUE;
    }
}
