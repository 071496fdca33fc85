// Stand-in for kotlinx-coroutines' obfuscated Job (compile-only): onCompletion = invokeOnCompletion.
package concurrency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TaskJob {
    Object onCompletion(Function1<? super Throwable, Unit> handler);
}
