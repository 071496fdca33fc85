// Stand-in for lifecycle-runtime's obfuscated top-level helper h = repeatOnLifecycle(owner, STARTED,
// block), called with the caller's continuation as the app's code does; hands on to the real library.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class x0_2 {
    private x0_2() {
    }

    // Runs block each time the owner reaches STARTED and cancels it below; suspends until DESTROYED.
    // block is a suspend (CoroutineScope, Continuation) -> Any? lambda, continuation the caller's.
    @SuppressWarnings("unchecked")
    public static Object h(LifecycleOwner owner, Object block, Object continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED,
                (Function2) block, (Continuation) continuation);
    }
}
