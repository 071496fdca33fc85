/*
 * Handles the login screen's clicks by action code: 0 validates and submits an email login, 1
 * opens signup, and any other code opens password recovery. Each path logs an analytics event
 * through AppInstance first. Submission goes through the activity's view model, and a
 * SignInStateCollector launched in lifecycleScope handles the result.
 */
package app.auth.ui

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.AppInstance
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.SignInStateCollector
import app.dispatch.CoroutineLauncher
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import com.dalrorex.video.chat.activities.auth.SignupActivity
import com.dalrorex.video.chat.model.loginsignup.login.LoginRequest
import kotlinx.coroutines.Job

class LoginClickListener(
    private val activity: LoginActivity,
    private val action: Int,
) : View.OnClickListener {

    // The result collector of the last submit; a new submit replaces it, so one result opens one main screen.
    private var resultJob: Job? = null
    
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Only emptiness is checked, without trimming, so a field of spaces passes; email
                // is checked first, so at most one field error is set per tap.
                if (activity.binding.email.text.toString().length == 0) {
                    activity.binding.email.error = "Please enter email"
                } else if (activity.binding.password.text.toString().length == 0) {
                    activity.binding.password.error = "Please enter password"
                } else {
                    AppInstance.get().logFirebaseEvent(Bundle(), "lgmail_click_login")
                    val loginRequest = LoginRequest(
                        activity.binding.email.text.toString(),
                        activity.binding.password.text.toString()
                    )
                    // The collector is started after the request is issued and is cancelled with
                    // the activity's lifecycle.
                    activity.viewModel.loginWithEmail(loginRequest)
                    resultJob?.cancel()
                    resultJob = CoroutineLauncher.launch(activity.lifecycleScope, null, SignInStateCollector(activity, null, 11), 3)
                }
            }
            1 -> {
                AppInstance.get().logFirebaseEvent(Bundle(), "lgmail_click_sign")
                // Signup and recovery open on top of login without finishing it, so going back
                // returns here.
                activity.startActivity(Intent(activity, SignupActivity::class.java))
            }
            else -> {
                AppInstance.get().logFirebaseEvent(Bundle(), "lgmail_click_forgot")
                activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
            }
        }
    }
}
