/*
 * MainActivity extensions that collect view-model flows. observeCurrentUser runs the current-user
 * collection only while the activity is at least STARTED and restarts it on each return to that
 * state.
 */
package app.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.observers.ResourceObserver
import com.dalrorex.video.chat.activities.MainActivity

suspend fun MainActivity.collectCurrentUser() {
    mainViewModel.currentUserState.collect(ResourceObserver(this, 4))
}

suspend fun MainActivity.observeCurrentUser() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCurrentUser()
    }
}

suspend fun MainActivity.collectCallHistory() {
    homeViewModel.callHistoryState.collect(VideoCallHistoryObserver.INSTANCE)
}
