// Stand-in for an obfuscated static holder: D = kotlin Result.throwOnFailure (coroutine bodies),
// p = androidx.viewbinding.ViewBindings.findChildViewById (bindings); as an instance it is emoji2's
// metadata-loader callback, w = onFailed (compile-only).
package com.facebook.applinks;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.ResultKt;

public class b_2 {
    // Rethrows the exception held by a failed kotlin.Result; any other value passes
    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // The first descendant of view (or view itself) with this id, or null
    public static View p(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    public void w(Throwable throwable) {
    }
}
