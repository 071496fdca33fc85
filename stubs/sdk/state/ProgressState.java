// Stand-in for an obfuscated library progress state (compile-only role): states are ranked.
package state;

public interface ProgressState {
    int getRank();
}
