/*
 * Drives the sign-in chooser, email login, signup and guest signup against the local server,
 * checking field validation, the screens each link starts and the signed-in state a successful
 * path leaves behind. assertSignedIn is the shared end check: the screen finishing, MainActivity
 * started next, token and user id saved, the guest flag, and the app's shared socket connected.
 * closeSocket runs after each test and disconnects that shared socket, so the next test waits for
 * its own connection instead of inheriting one. Usernames, emails and the device id carry nanoTime
 * tags so repeated runs don't clash on the server.
 */
package com.dalrorex.video.chat.auth

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.View

import app.socket.SocketEmitter
import app.state.AuthState

import com.dalrorex.video.chat.AppStartTest
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.activities.UserAuthenticationActivity
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity
import com.dalrorex.video.chat.activities.auth.GuestSignupActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import com.dalrorex.video.chat.activities.auth.SignupActivity
import com.dalrorex.video.chat.auth.AuthTestSupport.PASSWORD
import com.dalrorex.video.chat.auth.AuthTestSupport.app
import com.dalrorex.video.chat.auth.AuthTestSupport.awaitUntil
import com.dalrorex.video.chat.auth.AuthTestSupport.newAccount
import com.dalrorex.video.chat.auth.AuthTestSupport.nextScreen
import com.dalrorex.video.chat.auth.AuthTestSupport.open
import com.dalrorex.video.chat.auth.AuthTestSupport.pickDate
import com.dalrorex.video.chat.auth.AuthTestSupport.tapEye

import java.io.File
import java.time.LocalDate

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import prefs.PreferenceHelper

/** The sign-in chooser, email login, signup and guest signup, driven through their screens. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Runs AppStartTest's remote config setup once, before any activity of this class is built.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() = AppStartTest.remoteConfig()
    }

    /**
     * A getter, so each use reads the same preferences instance the screens write to.
     */
    private val prefs get() = PreferenceHelper.getInstance(app)

    private fun assertSignedIn(screen: Activity, guest: Boolean) {
        // Waits for finishing first, because the MainActivity intent is only there once sign-in
        // has completed; nextScreen then consumes it.
        awaitUntil("the main screen") { screen.isFinishing }
        assertEquals(MainActivity::class.java.name, nextScreen(screen))
        assertTrue(prefs.getString("TOKEN", "").isNotEmpty() && prefs.getString("USER_ID", "").isNotEmpty())
        // The default is the opposite of the expected value, so a missing key fails: with guest
        // true, the default false passes only if true was stored.
        assertEquals(guest, prefs.getBoolean("guest_login", !guest))
        // The socket connects asynchronously after sign-in, so this is polled rather than
        // asserted.
        awaitUntil("the socket") { SocketEmitter.socket?.connected() == true }
    }

    @After
    fun closeSocket() {
        // With no socket made, the safe call does nothing.
        SocketEmitter.socket?.disconnect()
    }

    @Test
    fun chooserOpensEachWayInAndSkipsToMainWithSavedToken() {
        // No token is saved yet, so the chooser stays open for the clicks below.
        val chooser = open(UserAuthenticationActivity::class.java)
        val b = chooser.binding!!
        b.llEmailLogin.performClick()
        // nextScreen pops each started intent, so each assertion sees only the screen its own
        // click opened.
        assertEquals(LoginActivity::class.java.name, nextScreen(chooser))
        b.llGuestLogin.performClick()
        assertEquals(GuestSignupActivity::class.java.name, nextScreen(chooser))
        // With a browser on the device the policy links open in it.
        val browser = ComponentName("org.browser", "org.browser.Main")
        // The registered activity handles ACTION_VIEW for http and https, giving the policy link
        // intents an activity to resolve to.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https"); addDataScheme("http")
        })
        b.tvPrivacyPolicy.performClick()
        // The started intent's data must equal the application's policy URL exactly.
        assertEquals(Uri.parse(app.privacyPolicyUrl), shadowOf(chooser).nextStartedActivity.data)
        b.tvTermOfService.performClick()
        assertEquals(Uri.parse(app.termsOfServiceUrl), shadowOf(chooser).nextStartedActivity.data)

        // Any non-empty token is enough here; the value isn't checked against the server, and the
        // chooser is expected to go straight to MainActivity and finish.
        prefs.putString("TOKEN", "saved")
        val again = open(UserAuthenticationActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextScreen(again))
        assertTrue(again.isFinishing)
    }

    @Test
    fun loginChecksFieldsShowsServerErrorThenSignsIn() {
        val (email, account) = newAccount()
        val login = open(LoginActivity::class.java)
        val b = login.binding!!
        // The navigation links are checked before any field validation.
        b.tvSignUp.performClick()
        assertEquals(SignupActivity::class.java.name, nextScreen(login))
        b.tvForgotPassword.performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, nextScreen(login))

        // On an empty form the email error comes first; the password error appears only after an
        // email is entered.
        b.btnLogin.performClick()
        assertEquals("Please enter email", b.etEmail.error)
        b.etEmail.setText(email)
        b.btnLogin.performClick()
        assertEquals("Please enter password", b.etPassword.error)
        // Failed local checks leave loginState at AuthState.Initial, which shows no request was
        // sent.
        assertSame(AuthState.Initial, login.viewModel.loginState.value)

        b.etPassword.setText("wrong-password")
        tapEye(b.etPassword)
        assertNull(b.etPassword.transformationMethod)
        b.btnLogin.performClick()
        // The server's refusal shows only as a toast, so the test polls until that text appears.
        awaitUntil("the error toast") { ShadowToast.getTextOfLatestToast() == "Invalid email or password" }

        b.etPassword.setText(PASSWORD)
        b.btnLogin.performClick()
        assertSignedIn(login, guest = false)
        // The saved user id must equal the id from the signup reply, and the saved email must
        // equal the one typed in.
        assertEquals(account.getJSONObject("user").getString("_id"), prefs.getString("USER_ID", ""))
        assertEquals(email, prefs.getString("EMAIL", ""))
        // The failed try's result handler is gone: one main screen opens.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun signupChecksFieldsAsTypedPicksBirthDateAndSignsIn() {
        // The modulo keeps the tag to at most nine digits; for example nanoTime 123456789012345
        // gives 789012345 and the username "u789012345".
        val tag = (System.nanoTime() % 1_000_000_000).toString()
        val signup = open(SignupActivity::class.java)
        val b = signup.binding!!
        // An empty form shows the full-name label first; the label hides again as soon as text is
        // set.
        b.btnSignup.performClick()
        assertEquals(View.VISIBLE, b.fullNameError.visibility)
        b.etFullName.setText("New User")
        assertEquals(View.GONE, b.fullNameError.visibility)
        // A two-character username is expected to be refused with the username label.
        b.etUserName.setText("ab")
        b.btnSignup.performClick()
        assertEquals(View.VISIBLE, b.userNameError.visibility)
        b.etUserName.setText("u$tag")
        assertEquals(View.GONE, b.userNameError.visibility)
        b.etEmail.setText("s$tag@example.com")
        b.etPassword.setText(PASSWORD)
        b.btnSignup.performClick()
        // With every text field filled but no birth date, the refusal is a toast, not a label.
        assertEquals(app.getString(R.string.please_select_date_of_birth), ShadowToast.getTextOfLatestToast())

        b.tvDateOfBirth.performClick()
        // The month argument is zero-based, so 4 is May and the field reads "1995-05-20".
        pickDate(1995, 4, 20)
        assertEquals("1995-05-20", b.tvDateOfBirth.text.toString())
        b.tvFemaleGender.performClick()
        b.btnSignup.performClick()
        assertSignedIn(signup, guest = false)
        // The chosen gender is stored in lower case under current_user_gender.
        assertEquals("female", prefs.getString("current_user_gender", ""))
    }

    @Test
    fun guestSignupChecksNameAgeAndAvatarThenSignsInAsGuest() {
        // A fresh ANDROID_ID each run, so the guest signup sends a device id the server hasn't
        // seen before.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device${System.nanoTime()}")
        val guest = open(GuestSignupActivity::class.java)
        val b = guest.binding!!
        // With no name the name label shows; once a name is set, the next refusal is the gender
        // label.
        b.btnContinue.performClick()
        assertEquals(View.VISIBLE, b.nameError.visibility)
        b.etFullName.setText("Guest")
        assertEquals(View.GONE, b.nameError.visibility)
        b.btnContinue.performClick()
        assertEquals(View.VISIBLE, b.genderError.visibility)

        // The avatar from the gallery.
        val photo = File(app.cacheDir, "photo.png")
        // Writes a real 8x8 PNG into the cache so the picker result can carry a file URI that can
        // be decoded.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        b.ivUploadImage.performClick()
        // The picker request is captured instead of launched, and receiveResult hands back the
        // file URI as if the user had chosen it.
        val pick = shadowOf(guest).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(guest).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // isProfileImageSet changes at once, but the drawable loads later, so that part is polled.
        assertTrue(guest.isProfileImageSet)
        awaitUntil("the avatar") { b.profileImage.drawable != null }

        // Born 18 years ago tomorrow is too young; 18 years ago today is old enough.
        val today = LocalDate.now()
        // The age boundary: eighteen years back and one day forward is one day short of eighteen
        // full years, while eighteen years back exactly is old enough.
        val young = today.minusYears(18).plusDays(1)
        b.tvDateOfBirth.performClick()
        // LocalDate's monthValue counts from 1 and the picker counts from 0, hence the minus one.
        pickDate(young.year, young.monthValue - 1, young.dayOfMonth)
        assertEquals(app.getString(R.string.you_must_be_at_least_18_years_old), ShadowToast.getTextOfLatestToast())
        val adult = today.minusYears(18)
        b.tvDateOfBirth.performClick()
        pickDate(adult.year, adult.monthValue - 1, adult.dayOfMonth)
        // An accepted date is shown in ISO form, the same form LocalDate.toString gives.
        assertEquals(adult.toString(), b.tvDateOfBirth.text.toString())
        // The test expects a valid date to clear the gender label shown earlier.
        assertEquals(View.GONE, b.genderError.visibility)

        b.tvFemaleGender.performClick()
        b.btnContinue.performClick()
        // Passing guest = true also checks that guest_login was stored as true.
        assertSignedIn(guest, guest = true)
        assertEquals("female", prefs.getString("current_user_gender", ""))
    }
}
