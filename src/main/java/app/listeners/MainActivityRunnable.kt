/*
 * Runnable with two paths chosen by index. Index 0 dismisses and clears the shared ad loading
 * dialog, saves the stored token and user id into the main view model, and then starts observing
 * the current user. Any other index initializes the friend-call socket listeners with the
 * activity's user id and session token; MainActivityLambda's default case triggers this path.
 */
package app.listeners

import android.util.Log
import androidx.lifecycle.lifecycleScope
import prefs.PreferenceHelper
import app.ads.AdHelper
import app.socket.SocketFriendCallExt
import com.dalrorex.video.chat.activities.MainActivity
import kotlinx.coroutines.launch

class MainActivityRunnable(
    private val activity: MainActivity,
    private val index: Int,
) : Runnable {
    override fun run() {
        with(activity) {
            when (index) {
                0 -> {
                    AdHelper.loadingDialog?.dismiss()
                    // Clearing the shared reference after dismissing means later code finds no
                    // dialog instead of a stale one.
                    AdHelper.loadingDialog = null
                    // Missing preference entries arrive here as empty strings, not null.
                    mainViewModel.saveToken(
                        PreferenceHelper.getInstance(activity).getString("TOKEN", ""),
                        PreferenceHelper.getInstance(activity).getString("USER_ID", ""),
                    )
                    // observeCurrentUser suspends until the lifecycle is destroyed, so it needs
                    // its own coroutine. Launched in lifecycleScope, it is cancelled together with
                    // the activity.
                    lifecycleScope.launch {
                        observeCurrentUser()
                    }
                }

                else -> {
                    Log.d("MainActivity_notificationIssue", "Socket connected callback triggered")

                    // Initialize friend call socket listeners with connected socket
                    SocketFriendCallExt.initialize(
                        context = applicationContext,
                        userId = userId,
                        token = session.getToken(),
                    )

                    Log.d("MainActivity_notificationIssue", "SocketManagerFriendCallExtension initialized with userId: $userId")
                }
            }
        }
    }
}
