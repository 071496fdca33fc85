// Stand-in for an obfuscated completion-handler lambda of kotlinx-coroutines-guava's
// Deferred.asListenableFuture (compile-only; nothing in the app completes through it).
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionBridge implements Function1<Throwable, Unit> {
    public CompletionBridge(int kind, Object first, Object second) {
    }

    @Override
    public Unit invoke(Throwable cause) {
        return Unit.INSTANCE;
    }
}
