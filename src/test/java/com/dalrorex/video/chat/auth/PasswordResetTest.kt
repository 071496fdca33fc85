package com.dalrorex.video.chat.auth

import android.content.Intent
import android.os.Looper
import android.view.View

import com.dalrorex.video.chat.AppStartTest
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity
import com.dalrorex.video.chat.activities.auth.ResetOrChangePasswordActivity
import com.dalrorex.video.chat.auth.AuthTestSupport.app
import com.dalrorex.video.chat.auth.AuthTestSupport.awaitUntil
import com.dalrorex.video.chat.auth.AuthTestSupport.newAccount
import com.dalrorex.video.chat.auth.AuthTestSupport.open
import com.dalrorex.video.chat.auth.AuthTestSupport.post
import com.dalrorex.video.chat.auth.AuthTestSupport.resetCode
import com.dalrorex.video.chat.auth.AuthTestSupport.tapEye

import java.time.Duration

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import prefs.PreferenceHelper

/** Forgot password (code by mail, here the server's log) and the reset or change password screen. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {

    /**
     * Runs AppStartTest's remote config setup once, before any activity of this class is built.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() = AppStartTest.remoteConfig()
    }

    /**
     * Returns only the HTTP status of a real login request, so a password change is proved by the
     * server answering 200, not by screen state.
     */
    private fun loginStatus(email: String, password: String) =
        post("auth/login", JSONObject().put("email", email).put("password", password)).getInt("status")

    @Test
    fun forgotPasswordSendsResendsAndVerifiesTheCode() {
        // Each call makes a new account whose email carries a nanoTime tag, so reruns against the
        // same server don't collide.
        val (email, _) = newAccount()
        val forgot = open(ForgotPasswordActivity::class.java)
        val b = forgot.binding
        // No account has this address, so the send is refused; the reply comes back on another
        // thread, which is why the next line polls instead of asserting at once.
        b.etEmail.setText("nobody@example.com")
        b.btnSendCode.performClick()
        awaitUntil("the email error") { b.tvEmailError.visibility == View.VISIBLE }
        // The test expects editing the email to hide the error with no click, so the visibility
        // check right after it is synchronous.
        b.etEmail.setText(email)
        assertEquals(View.GONE, b.tvEmailError.visibility)
        b.btnSendCode.performClick()
        awaitUntil("the code step") { b.clOtpVerification.visibility == View.VISIBLE }
        assertEquals(email, b.tvUserEnteredEmail.text.toString())
        // While the countdown runs, the resend link stays hidden.
        assertEquals(View.GONE, b.tvResendCode.visibility)

        // Resend is offered once the 45 s countdown ends; it mails a new code.
        val first = resetCode(email)
        // Advances the paused main looper's clock by 46 s, one past the 45 s countdown, without
        // waiting in real time; the code captured just before lets the resent code be told apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        assertEquals(View.GONE, b.llResendCodeTimer.visibility)
        b.tvResendCode.performClick()
        // Both conditions must hold: the link hidden again by a new countdown, and the log's last
        // code differing from the first, so a resent code equal to the old one would time out
        // here.
        awaitUntil("a new code") { b.tvResendCode.visibility == View.GONE && resetCode(email) != first }

        b.otpGetCode.setText(resetCode(email))
        b.btnVerifyCode.performClick()
        // A non-null otpToken shows the server accepted the code.
        awaitUntil("the verified code") { forgot.otpToken != null }
        assertEquals(View.VISIBLE, b.clOtpVerificationSuccess.visibility)
        assertEquals(View.GONE, b.clOtpVerification.visibility)
        b.btnSetNewPassword.performClick()
        // nextStartedActivity removes the intent it returns, so it is read once and kept in a
        // local.
        val next = shadowOf(forgot).nextStartedActivity
        assertEquals(ResetOrChangePasswordActivity::class.java.name, next.component!!.className)
        assertEquals(email, next.getStringExtra("email"))
        // The reset token passed on must be the one the verify step stored, since the reset screen
        // gets nothing else that proves the code.
        assertEquals(forgot.otpToken, next.getStringExtra("resetToken"))
        assertTrue(next.getBooleanExtra("isChangePassword", false))
    }

    @Test
    fun resetByCodeThenChangeWhenSignedIn() {
        val (email, account) = newAccount()
        // Requests and verifies a code over HTTP, skipping the forgot screen; the verify reply's
        // data.resetToken is what the reset screen receives.
        post("auth/forgot-password", JSONObject().put("email", email))
        val token = post("auth/verify-otp", JSONObject().put("email", email).put("otp", resetCode(email)))
            .getJSONObject("data").getString("resetToken")
        // These extras match the intent the first test checks, so this screen opens as if reached
        // from ForgotPasswordActivity.
        val reset = open(ResetOrChangePasswordActivity::class.java, Intent(app, ResetOrChangePasswordActivity::class.java)
            .putExtra("email", email).putExtra("resetToken", token).putExtra("isChangePassword", true))
        val b = reset.binding
        b.etNewPassword.setText("second123")
        // "second12" is one character short of the new password, so the mismatch label shows as
        // soon as the text is set.
        b.etConfirmPassword.setText("second12")
        assertEquals(View.VISIBLE, b.tvPasswordDoNotMatch.visibility)
        b.etConfirmPassword.setText("second123")
        assertEquals(View.GONE, b.tvPasswordDoNotMatch.visibility)
        // tapEye releases a touch at the field's right edge; a null transformationMethod
        // afterwards means the field shows plain text.
        tapEye(b.etNewPassword)
        tapEye(b.etConfirmPassword)
        assertNull(b.etNewPassword.transformationMethod)
        assertNull(b.etConfirmPassword.transformationMethod)
        b.btnSavePassword.performClick()
        // The screen finishing is the sign the save succeeded; the toast text is checked after it.
        awaitUntil("the saved password") { reset.isFinishing }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
        // A real login with the new password proves the server stored it.
        assertEquals(200, loginStatus(email, "second123"))

        // Signed in, from the account page: the old password first, then the new one.
        PreferenceHelper.getInstance(app).putString("TOKEN", account.getString("token"))
        // The saved token together with accountId on the application object make the screen act
        // for this account.
        app.accountId = account.getJSONObject("user").getString("_id")
        // Opened with only the "isFrom" extra and no reset token, the screen is expected to ask
        // for the old password first.
        val change = open(ResetOrChangePasswordActivity::class.java,
            Intent(app, ResetOrChangePasswordActivity::class.java).putExtra("isFrom", "AccountFragment"))
        val c = change.binding
        assertEquals(View.VISIBLE, c.clOldPasswordUi.visibility)
        // A wrong old password must be refused by the server, shown as the incorrect-password
        // label.
        c.etOldPassword.setText("wrong-password")
        tapEye(c.etOldPassword)
        assertNull(c.etOldPassword.transformationMethod)
        c.btnCheckOldPassword.performClick()
        awaitUntil("the refused old password") { c.tvIncorrectPassword.visibility == View.VISIBLE }
        // "second123" is the password saved in the first half, so this half depends on it having
        // succeeded.
        c.etOldPassword.setText("second123")
        c.btnCheckOldPassword.performClick()
        awaitUntil("the new password step") { c.clChangePasswordUi.visibility == View.VISIBLE }
        c.etNewPassword.setText("third1234")
        c.etConfirmPassword.setText("third1234")
        c.btnSavePassword.performClick()
        awaitUntil("the changed password") { change.isFinishing }
        // Logging in with "third1234" proves the second change reached the server.
        assertEquals(200, loginStatus(email, "third1234"))
    }
}
