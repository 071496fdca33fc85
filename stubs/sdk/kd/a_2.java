// Stand-in for coroutines-play-services' obfuscated DirectExecutor: a runs each task at once on the
// calling thread.
package kd;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final Executor a = Runnable::run;

    private a_2() {
    }
}
