package io.appmetrica.analytics.impl

import androidx.lifecycle.lifecycleScope
import app.dispatch.CoroutineLauncher
import app.listeners.SettingFlowCoroutine
import com.dalrorex.video.chat.activities.SettingActivity
import friendship.AuthViewModel

/**
 * Delayed task of the settings screen (kind 2): checks that the saved user still exists. It
 * starts collecting the current-user state (SettingFlowCoroutine kind 1, whose collector dismisses
 * the loading dialog, or signs out on "User not found") and then asks the view model for the
 * current user (GET auth/me, saveToken) with the saved token and user id.
 */
class SettingsUserCheck(
    @JvmField val activity: SettingActivity,
    @JvmField val token: String,
    @JvmField val userId: String,
    kind: Int
) : Runnable {

    override fun run() {
        CoroutineLauncher.launch(activity.lifecycleScope, null, SettingFlowCoroutine(activity, null, 1), 3)
        (activity.viewModel.value as AuthViewModel).saveToken(token, userId)
    }
}
