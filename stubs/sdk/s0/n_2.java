// Stand-in for core's obfuscated MenuProvider (compile-only).
package s0;

public interface n_2 {
}
