// Stand-in for an obfuscated static holder: D = kotlin Result.throwOnFailure (coroutine bodies; it is
// internal to kotlin-stdlib, so Kotlin code cannot name it); as an instance it is emoji2's
// metadata-loader callback, w = onFailed (compile-only).
package com.facebook.applinks;

import kotlin.ResultKt;

public class b_2 {
    // Rethrows the exception held by a failed kotlin.Result; any other value passes
    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public void w(Throwable throwable) {
    }
}
