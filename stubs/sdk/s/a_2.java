// Stand-in for an obfuscated one-method function interface (androidx.arch.core.util.Function
// shape; compile-only): apply.
package s;

public interface a_2 {
    Object apply(Object input);
}
