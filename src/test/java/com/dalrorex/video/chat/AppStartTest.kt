/*
 * Robolectric tests of app start. A class-wide setup writes a remote-config file with four ad
 * switches at 0 and an encrypted base_uri. One test checks that start-up copied those values into
 * the preferences, and the others check where the splash screen routes. nextScreenFromSplash
 * grants the notification permission, runs the splash for ten seconds of looper time and returns
 * the first activity it started. The routing tests set is_first_launch and TOKEN beforehand.
 * ServerConnectionTest and AdsTest reuse SERVER and writeRemoteConfig.
 */
package com.dalrorex.video.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.test.core.app.ApplicationProvider

import com.dalrorex.video.chat.activities.LanguageActivity
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.activities.SplashActivity
import com.dalrorex.video.chat.activities.UserAuthenticationActivity
import com.facebook.appevents.i_2

import java.io.File
import java.time.Duration
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import prefs.PreferenceHelper

/** Start-up as Android runs it: MyApplication.onCreate with its remote config, then the splash screen's routing. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        const val SERVER = "http://127.0.0.1:3000/"

        /** The remote config's base_uri as the config protocol carries it: Blowfish/ECB under the app's key, Base64. */
        fun encryptedBaseUri(url: String, key: String): String {
            // PKCS5 padding fills the URL to whole 8-byte Blowfish blocks, so the 22-character
            // SERVER becomes 24 bytes, or 32 Base64 characters.
            val cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "Blowfish"))
            return Base64.getEncoder().encodeToString(cipher.doFinal(url.toByteArray()))
        }

        /** Points the remote-config stand-in at a file of [switches] ("key=value" lines) and the local server's base_uri. */
        fun writeRemoteConfig(switches: String) {
            val file = File.createTempFile("remoteconfig", ".properties")
            file.deleteOnExit()
            // Each switch line must already end in a newline, because base_uri is appended
            // straight after them.
            file.writeText(switches + "base_uri=" + encryptedBaseUri(SERVER, "com.dalrorex.video.chat") + "\n")
            // The file is passed only through this system property, so it has to be set before the
            // application starts, which @BeforeClass ensures.
            System.setProperty("remoteconfig.file", file.path)
        }

        @BeforeClass
        @JvmStatic
        fun remoteConfig() = writeRemoteConfig("banner_splash=0\ninter_splash=0\nnative_lfo1=0\nnative_lfo2=0\n")
    }

    private val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    @Test
    fun startCopiesRemoteConfigIntoPreferences() {
        assertEquals("com.dalrorex.video.chat", i_2.F(app))
        // Runs the start-up work posted to the main looper before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = PreferenceHelper.getInstance(app)
        // The default "1" differs from the configured "0", so a pass shows the value was written
        // and not defaulted.
        assertEquals("0", prefs.getString("banner_splash", "1"))
        assertEquals("0", prefs.getString("inter_splash", "1"))
        // base_uri is stored decrypted, equal to SERVER, and the application exposes the same
        // value as baseUrl.
        assertEquals(SERVER, prefs.getString("base_uri", ""))
        assertEquals(SERVER, MyApplication.baseUrl)
    }

    /** Prints the screen's name and the texts it shows (what `tools/launch` shows of each screen). */
    private fun printScreen(activity: Activity) {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // Only texts that are shown and not blank are collected, so hidden views stay out of
            // the printed line.
            if (view is TextView && view.isShown && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("[screen] ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
    }

    private fun nextScreenFromSplash(): Intent {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        printScreen(splash)
        // idleFor runs every task due within ten seconds of looper time, including delayed ones,
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // nextStartedActivity returns the first recorded start and removes it; a null here would
        // fail the callers' component!! access.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstLaunchOpensLanguage() {
        val next = nextScreenFromSplash()
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        printScreen(language)
    }

    @Test
    fun laterLaunchWithTokenOpensMain() {
        // Without is_first_launch set to false, the splash would open LanguageActivity, as
        // firstLaunchOpensLanguage shows.
        PreferenceHelper.getInstance(app).putBoolean("is_first_launch", false)
        PreferenceHelper.getInstance(app).putString("TOKEN", "t")
        assertEquals(MainActivity::class.java.name, nextScreenFromSplash().component!!.className)
    }

    @Test
    fun laterLaunchWithoutTokenOpensSignIn() {
        PreferenceHelper.getInstance(app).putBoolean("is_first_launch", false)
        assertEquals(UserAuthenticationActivity::class.java.name, nextScreenFromSplash().component!!.className)
    }
}
