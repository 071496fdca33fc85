// Stand-in for the obfuscated lambda of OkHttp's EventListener.asFactory() (a later OkHttp keeps
// it in _UtilJvm.kt): b = the factory's create, which returns the wrapped listener for any call.
package okhttp3.internal;

import okhttp3.Call;
import okhttp3.EventListener;

public final class _UtilJvmKt {
    private _UtilJvmKt() {
    }

    public static EventListener b(EventListener listener, Call call) {
        return listener;
    }
}
