/*
 * Robolectric tests drive the signed-in user's own screens against the server that the
 * AuthTestSupport helpers talk to. Each test builds or signs in an account, clicks views, and
 * follows each started Intent into the next activity with follow. Loading the user, listing calls
 * and saving all finish after the click, so tests advance the main looper and poll with awaitUntil
 * before asserting. Sockets opened during a test are gathered in sockets and disconnected after
 * each test, together with SocketEmitter's shared socket. Where a save matters, the test reads the
 * user back from auth/me instead of trusting the screen.
 */
package com.dalrorex.video.chat.social

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.dalrorex.video.chat.AppStartTest
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.CropImageActivity
import com.dalrorex.video.chat.activities.EditProfileActivity
import com.dalrorex.video.chat.activities.LanguageActivity
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.activities.MyProfileActivity
import com.dalrorex.video.chat.activities.SettingActivity
import com.dalrorex.video.chat.activities.VideoCallHistoryActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import com.dalrorex.video.chat.auth.AuthTestSupport.PASSWORD
import com.dalrorex.video.chat.auth.AuthTestSupport.app
import com.dalrorex.video.chat.auth.AuthTestSupport.awaitUntil
import com.dalrorex.video.chat.auth.AuthTestSupport.friends
import com.dalrorex.video.chat.auth.AuthTestSupport.id
import com.dalrorex.video.chat.auth.AuthTestSupport.idle
import com.dalrorex.video.chat.auth.AuthTestSupport.newAccount
import com.dalrorex.video.chat.auth.AuthTestSupport.open
import com.dalrorex.video.chat.auth.AuthTestSupport.post
import com.dalrorex.video.chat.auth.AuthTestSupport.signIn
import com.dalrorex.video.chat.auth.AuthTestSupport.socketOf

import app.ads.AdHelper
import app.socket.SocketEmitter

import io.socket.client.Socket

import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The signed-in user's own screens: call history, my profile, edit profile with crop, settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    /**
     * Remote config is set up once for the whole class through AppStartTest, before any activity
     * is built.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() = AppStartTest.remoteConfig()
    }

    /**
     * Each socket a test opens is added here so closeSockets can disconnect it after that test.
     */
    private val sockets = mutableListOf<Socket>()

    @After
    fun closeSockets() {
        sockets.forEach { it.disconnect() }
        // The safe call skips SocketEmitter's socket when no screen opened one during the test.
        SocketEmitter.socket?.disconnect()
    }

    /** The main screen of the signed-in user, once it has loaded that user (a second after it opens). */
    private fun main(): MainActivity = open(MainActivity::class.java).also {
        // Advancing the main looper's clock by one second runs the screen's delayed work. The test
        // then polls until app.name is non-empty, which marks the current user as loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitUntil("the current user") { app.name.isNotEmpty() }
    }

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // The intent is taken from from's started activities, so each started activity can be
        // followed only once, and in the order it was started.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // setup drives the new activity through create, start and resume with the captured intent
        // and its extras. The idle afterwards runs whatever those callbacks posted.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    @Test
    fun accountPageListsCallHistory() {
        val (me, friend) = friends()
        // A random call between the two, ended by one side: the server records it for both.
        val mine = socketOf(me).also { sockets += it }
        val theirs = socketOf(friend).also { sockets += it }
        val matched = CountDownLatch(1)
        // The latch opens only when the match names friend as partner, so a match with any other
        // waiting user does not count.
        mine.on("match_found") { if ((it[0] as JSONObject).optString("partnerId") == id(friend)) matched.countDown() }
        mine.emit("start_chat", JSONObject().put("userId", id(me)))
        theirs.emit("start_chat", JSONObject().put("userId", id(friend)))
        // Waiting is capped at ten seconds, so a missed match fails the test instead of hanging
        // it.
        assertTrue(matched.await(10, TimeUnit.SECONDS))
        mine.emit("stop_chat")
        signIn(me)

        val main = main()
        main.binding.llAccount.performClick()
        idle()
        // cl_call_history is found by id on the activity rather than through main.binding. It is
        // clicked only after llAccount's click has been idled.
        main.findViewById<View>(R.id.cl_call_history).performClick()
        val history = follow(main, VideoCallHistoryActivity::class.java)
        // The list fills asynchronously, and the test expects exactly the one call made above.
        awaitUntil("the call listed") { history.adapter.itemCount == 1 }
        val row = history.binding!!.rvVideoCallHistory.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(friend.getJSONObject("user").getString("name"), row.findViewById<TextView>(R.id.tvUserName).text.toString())
        history.binding!!.ivBack.performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun myProfileShowsNameAndId() {
        val me = newAccount().second
        signIn(me)
        val profile = open(MyProfileActivity::class.java)
        awaitUntil("the user") { profile.binding.idText.text.toString() == id(me) }
        assertEquals(me.getJSONObject("user").getString("name"), profile.binding.nameText.text.toString())
    }

    @Test
    fun editProfileCropsPictureAndSaves() {
        val me = newAccount().second
        signIn(me)
        val main = main()
        main.binding.profileImageHome.performClick()
        val edit = follow(main, EditProfileActivity::class.java)
        val b = edit.binding!!
        assertEquals(me.getJSONObject("user").getString("name"), b.etFullName.text.toString())

        // A picked photo goes through the crop screen and comes back cropped.
        val photo = File(app.cacheDir, "picked.png")
        // A real 64 by 48 red PNG is written to the cache dir, so the Uri returned from the picker
        // points at a readable image.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The drawable shown before picking is kept, so the later wait can tell the cropped
        // picture from it by identity.
        val placeholder = b.civProfilePic.drawable
        b.ivUploadNewProfilePic.performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        // Answering the pick request with RESULT_OK and a file Uri acts as if the user had chosen
        // photo. The edit screen then starts the crop screen.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        val crop = follow(edit, CropImageActivity::class.java)
        crop.binding!!.ivZoomIn.performClick()
        assertEquals(5, crop.binding!!.seekBarZoom.progress)
        crop.binding!!.tvSaveImage.performClick()
        awaitUntil("the crop") { crop.isFinishing }
        // The crop screen finishes with its result intent. That intent is handed back to edit as
        // the answer to the request edit made when it started the crop screen.
        val cropped = shadowOf(crop).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val request = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, cropped)
        awaitUntil("the cropped picture") { b.civProfilePic.drawable.let { it != null && it !== placeholder } }

        // Save sends the new name, gender and picture to the server.
        b.etFullName.setText("Renamed User")
        b.tvFemaleGender.performClick()
        b.tvSaveChanges.performClick()
        awaitUntil("the save") { edit.isFinishing }
        // A GET to auth/me with this account's token shows what the server stored, not what the
        // screen displays.
        val user = post("auth/me", JSONObject(), me.getString("token"), id(me), "GET").getJSONObject("data")
        assertEquals("Renamed User", user.getString("name"))
        assertEquals("female", user.getString("gender"))
        // Only the uploads/ prefix of the stored picture path is asserted, not its full name.
        assertTrue(user.getString("profileImage").startsWith("uploads/"))
    }

    @Test
    fun editAfterLoginKeepsAgeAndGender() {
        // nanoTime makes the username and email unique per run, so signup does not clash with
        // accounts from earlier runs.
        val tag = System.nanoTime().toString()
        val email = "f$tag@example.com"
        // The account is created with an explicit dob and gender and then signed in through the
        // real LoginActivity. The test can then check that saving only a new name leaves those
        // fields as they were.
        val me = post("auth/signup", JSONObject().put("name", "Ida").put("username", "f$tag").put("email", email)
            .put("password", PASSWORD).put("dob", "1990-01-01").put("gender", "female")).getJSONObject("data")
        val login = open(LoginActivity::class.java)
        login.binding!!.etEmail.setText(email)
        login.binding!!.etPassword.setText(PASSWORD)
        login.binding!!.btnLogin.performClick()
        awaitUntil("the sign-in") { login.isFinishing }

        val main = main()
        main.binding.profileImageHome.performClick()
        val edit = follow(main, EditProfileActivity::class.java)
        edit.binding!!.etFullName.setText("Ida Lund")
        edit.binding!!.tvSaveChanges.performClick()
        awaitUntil("the save") { edit.isFinishing }
        val user = post("auth/me", JSONObject(), me.getString("token"), id(me), "GET").getJSONObject("data")
        assertEquals("Ida Lund", user.getString("name"))
        assertEquals("female", user.getString("gender"))
        // The expected age comes from the app's own calculateAge on the same dob, so the check
        // follows today's date rather than a fixed number.
        assertEquals(app.calculateAge("1990-01-01"), user.getInt("age"))
    }

    @Test
    fun settingsShowLanguageAndOpenTheirPages() {
        val me = newAccount().second
        signIn(me)
        val main = main()
        main.binding.ivSettings.performClick()
        val settings = follow(main, SettingActivity::class.java)
        val b = settings.binding!!
        // A second after it shows, the screen checks the account with the server and drops its loading dialog.
        assertTrue(AdHelper.loadingDialog!!.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitUntil("the account check") { AdHelper.loadingDialog?.isShowing != true }
        assertEquals("English", b.tvUserSelectedLanguageName.text.toString())
        assertEquals(View.VISIBLE, b.btnDelete.visibility)
        b.clLanguage.performClick()
        // Opening the language page is checked by its intent only. The LanguageActivity is not
        // built.
        val language = shadowOf(settings).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra("from_settings", false))
        b.llPrivacyPolicy.performClick()
        // Robolectric resolves no browser for the privacy link, so the screen shows this toast
        // instead.
        assertEquals(app.getString(R.string.no_browser_found_to_open_link), ShadowToast.getTextOfLatestToast())
        b.ivBack.performClick()
        // Back starts MainActivity with the from_setting extra, a different key from the
        // from_settings one sent to the language page, and finishes settings.
        val back = shadowOf(settings).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("from_setting", false))
        assertTrue(settings.isFinishing)
    }
}
