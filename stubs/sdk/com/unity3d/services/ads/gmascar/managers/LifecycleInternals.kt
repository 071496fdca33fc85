// Stand-in for Lifecycle's obfuscated addObserver as the app's runnable names it; hands on to
// the real one.
package com.unity3d.services.ads.gmascar.managers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Lifecycle.a(observer: LifecycleObserver) {
    addObserver(observer)
}
