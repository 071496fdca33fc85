// Stand-in for an obfuscated library reset progress state (compile-only role).
package state;

public class ResetState implements ProgressState {
    @Override
    public int getRank() {
        return 0;
    }
}
