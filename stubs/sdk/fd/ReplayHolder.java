// Stand-in for a kotlinx-coroutines SharedFlow internal slot (obfuscated name); compile-only.
package fd;

public final class ReplayHolder {
}
