// Stand-in for lifecycle-runtime's obfuscated top-level helpers: e = LifecycleOwner.lifecycleScope,
// h = repeatOnLifecycle(owner, STARTED, block). Both hand on to the real lifecycle library.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class x0_2 {
    private x0_2() {
    }

    // owner.lifecycleScope: cancelled when the owner is destroyed
    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // Runs block each time the owner reaches STARTED and cancels it below; suspends until DESTROYED.
    // block is a suspend (CoroutineScope, Continuation) -> Any? lambda, continuation the caller's.
    @SuppressWarnings("unchecked")
    public static Object h(LifecycleOwner owner, Object block, Object continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED,
                (Function2) block, (Continuation) continuation);
    }
}
