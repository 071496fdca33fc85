/*
 * Robolectric tests of the ads. The class setup turns six ad switches on in the remote config.
 * Before each test, start-up is idled and Firebase's recorded events are cleared. Each test then
 * drives a screen and checks the ads through views and the recorded "ad_impression" and "ad_click"
 * events. The tests cover a login banner, the splash interstitial followed by the language
 * screen's native ad, and splash navigation when every load fails or both interstitial counts are
 * used up. They also cover the in-app interstitial's cooldown and its every-other-click mode.
 */
package com.dalrorex.video.chat.ads

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import com.dalrorex.video.chat.AppStartTest
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.LanguageActivity
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.activities.SplashActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import com.dalrorex.video.chat.auth.AuthTestSupport.app
import com.dalrorex.video.chat.auth.AuthTestSupport.awaitUntil
import com.dalrorex.video.chat.auth.AuthTestSupport.idle
import com.dalrorex.video.chat.auth.AuthTestSupport.newAccount
import com.dalrorex.video.chat.auth.AuthTestSupport.open

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import prefs.PreferenceHelper

/** Banners, interstitials (splash and in-app), native ads, and the revenue and click events they report. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    companion object {
        /**
         * Each name becomes a "name=1\n" line, giving "banner_splash=1\ninter_splash=1\n" and so
         * on for all six switches.
         */
        @BeforeClass
        @JvmStatic
        fun remoteConfig() = AppStartTest.writeRemoteConfig(
            listOf("banner_splash", "inter_splash", "native_lfo1", "native_lfo2", "banner_all", "inter_home")
                .joinToString("") { "$it=1\n" }
        )
    }

    private val prefs get() = PreferenceHelper.getInstance(app)

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun events(name: String) = FirebaseAnalytics.getLoggedEvents().filter { it.name == name }

    @Before
    fun readRemoteConfig() {
        // Clearing after the idle leaves only the events caused by the test itself.
        idle()
        FirebaseAnalytics.clearLoggedEvents()
    }

    @Test
    fun bannerShowsWhenLoadedReportsRevenueAndClicksAndHidesWhenOff() {
        val login = open(LoginActivity::class.java)
        val container = login.findViewById<FrameLayout>(R.id.banner_container)
        // Visibility alone is not enough: the container's first child must also be an AdView that
        // holds content.
        awaitUntil("the banner") { container.visibility == View.VISIBLE && (container.getChildAt(0) as? AdView)?.childCount ?: 0 > 0 }
        assertEquals(View.GONE, login.findViewById<View>(R.id.shimmer_container_banner).visibility)
        // The paid event comes in as revenue; a click as a click, both with the banner's unit.
        val revenue = events("ad_impression").single().params
        assertEquals("banner", revenue.getString("ad_format"))
        assertEquals(app.getString(R.string.banner_all), revenue.getString("ad_unit_name"))
        // 0.001 means the paid event carried 1,000 micros, which AdRevenueReporter divides by a
        // million.
        assertEquals(0.001, revenue.getDouble("value"), 1e-9)
        (container.getChildAt(0) as AdView).adListener.onAdClicked()
        // Click events name the unit under "ad_unit_id", while revenue events use "ad_unit_name".
        assertEquals(app.getString(R.string.banner_all), events("ad_click").single().params.getString("ad_unit_id"))

        // Switched off by the remote config: no banner.
        prefs.putString("banner_all", "0")
        // The switch is turned off before a second login screen opens, and that screen must leave
        // the banner view gone and its container empty.
        val again = open(LoginActivity::class.java)
        assertEquals(View.GONE, again.binding!!.bannerView.visibility)
        assertEquals(0, again.findViewById<FrameLayout>(R.id.banner_container).childCount)
    }

    @Test
    fun splashInterstitialShowsThenLanguageOpensOnceWithItsNativeAd() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Fifteen seconds of looper time are given for the splash to load and show its
        // interstitial and then move on.
        advance(15_000)
        val interstitial = events("ad_impression").filter { it.params.getString("ad_format") == "interstitial" }
        assertEquals(1, interstitial.size)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        // A second start that is null proves the next screen was opened only once.
        assertNull(shadowOf(splash).nextStartedActivity)

        // The splash preloaded the first language ad: it fills the language screen, the shimmer goes.
        val language = open(LanguageActivity::class.java, next)
        awaitUntil("the language ad") { language.binding.layoutAdNativeLarge.getChildAt(0) is NativeAdView }
        assertEquals(View.GONE, language.binding.includeLarge.shimmerNative.visibility)
        assertEquals(View.VISIBLE, language.binding.layoutAdNativeLarge.visibility)
    }

    @Test
    fun failedSplashAdsStillOpenTheNextScreenOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // No fill for any unit: the banner, the language ads, the high-floor and the normal interstitial.
        MobileAds.failNextLoads(100)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // 400 steps of 100 ms give 40 s of looper time, past the 30 s timeout; the short real
            // sleeps let work on other threads post its results to the looper.
            for (i in 0 until 400) { advance(100); Thread.sleep(2) }
            assertTrue(events("ad_impression").none { it.params.getString("ad_format") == "interstitial" })
            assertEquals(LanguageActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            MobileAds.failNextLoads(0)
        }

        // Both interstitial units used up (a count of 100): the next screen opens at once, not after the 30 s timeout.
        val counts = app.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE)
        // commit writes synchronously, so both counts are stored before the splash reads them; 100
        // is the count at which a unit is not requested.
        counts.edit().putInt(app.getString(R.string.inter_splash_high), 100).putInt(app.getString(R.string.inter_splash), 100).commit()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Only 5 s of looper time pass here (50 × 100 ms), well under the 30 s timeout, so a
            // pass shows the screen opened without waiting.
            for (i in 0 until 50) { advance(100); Thread.sleep(2) }
            assertEquals(LanguageActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            // Clearing the counts file keeps the used-up units from affecting later tests.
            counts.edit().clear().commit()
        }
    }

    @Test
    fun inAppInterstitialKeepsItsCooldownAndContinuesOnce() {
        // A new account on the server supplies a real token and user id, so MainActivity opens
        // signed in.
        val (_, account) = newAccount()
        prefs.putString("TOKEN", account.getString("token"))
        prefs.putString("USER_ID", account.getJSONObject("user").getString("_id"))
        val main = open(MainActivity::class.java)
        val pager = main.binding.viewPager

        // Mode 1: the first tab switch shows the ad and moves on after it closes.
        main.binding.llAccount.performClick()
        advance(5_000)
        // After 5 s the pager has reached item 2, and exactly one interstitial impression has been
        // recorded.
        assertEquals(2, pager.currentItem)
        assertEquals(1, events("ad_impression").count { it.params.getString("ad_format") == "interstitial" })
        // Within 30 s of the close: no ad, the switch happens at once.
        main.binding.llHome.performClick()
        // This is checked before any time advances, so it shows the switch happened at once during
        // the cooldown.
        assertEquals(0, pager.currentItem)
        advance(5_000)
        assertEquals(1, events("ad_impression").count { it.params.getString("ad_format") == "interstitial" })
        assertEquals(0, pager.currentItem)

        // Mode 2, after the first launch: every other click (1st, 3rd, ...) shows one.
        prefs.putString("inter_home", "2")
        prefs.putBoolean("first_launch_ever", false)
        // Resetting the application's click counter makes the next click the first one, which
        // shows an ad in mode 2.
        app.interstitialClickCount = 0
        for (i in 1..3) {
            main.binding.llAccount.performClick()
            advance(5_000)
            assertEquals(2, pager.currentItem)
            main.binding.llHome.performClick()
            advance(5_000)
            assertEquals(0, pager.currentItem)
        }
        // The loop makes six clicks, with ads on the 1st, 3rd and 5th, which adds three
        // impressions to the one from mode 1.
        assertEquals(1 + 3, events("ad_impression").count { it.params.getString("ad_format") == "interstitial" })
    }
}
