// Stand-in for kotlinx-coroutines-android's HandlerContext (invented name): the handler it posts to.
package app.handlers;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;
    public HandlerDispatcher(Handler handler) { this.handler = handler; }
}
