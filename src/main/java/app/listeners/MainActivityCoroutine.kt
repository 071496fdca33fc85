package app.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.observers.ResourceObserver
import com.dalrorex.video.chat.activities.MainActivity

/**
 * collect suspends until the flow completes, so callers need a dedicated coroutine.
 */
suspend fun MainActivity.collectAuthState() {
    mainViewModel.tenthStateRef.collect(ResourceObserver(this, 4))
}

suspend fun MainActivity.observeDestroyed() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectAuthState()
    }
}

suspend fun MainActivity.collectProfileState() {
    homeViewModel.profileStateRef.collect(VideoCallHistoryObserver.INSTANCE)
}
