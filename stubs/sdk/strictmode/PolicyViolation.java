// Stand-in for fragment's obfuscated FragmentStrictMode Violation (compile-only).
package strictmode;

public class PolicyViolation extends RuntimeException {
    public PolicyViolation(String message) {
        super(message);
    }
}
