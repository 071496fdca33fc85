package com.dalrorex.video.chat.firstrun

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrorex.video.chat.AppStartTest
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.LanguageActivity
import com.dalrorex.video.chat.activities.OnboardingActivity
import com.dalrorex.video.chat.activities.SettingActivity
import com.dalrorex.video.chat.activities.UserAuthenticationActivity
import com.dalrorex.video.chat.auth.AuthTestSupport.app
import com.dalrorex.video.chat.auth.AuthTestSupport.awaitUntil
import com.dalrorex.video.chat.auth.AuthTestSupport.idle
import com.dalrorex.video.chat.auth.AuthTestSupport.nextScreen
import com.dalrorex.video.chat.auth.AuthTestSupport.open

import java.time.Duration

import onboarding.FirstNativeAdFragment
import onboarding.OnboardingFirstFragment
import onboarding.SecondNativeAdFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import prefs.PreferenceHelper

/** First run: the language list, its choice (and again from settings), and the onboarding pages. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    companion object {
        /** The remote config with the first-run native ads and hints on. */
        @BeforeClass
        @JvmStatic
        fun remoteConfig() = AppStartTest.writeRemoteConfig(
            listOf("native_lfo1", "native_lfo2", "native_onb1", "native_full1", "native_full2", "point_hand_lfo", "point_hand_onb1")
                .joinToString("") { "$it=1\n" }
        )
    }

    private val prefs get() = PreferenceHelper.getInstance(app)

    private fun row(list: RecyclerView, i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun languageIsListedChosenSavedAndApplied() {
        idle()
        // First run (from the splash screen): the list, with the hand hint on the fourth row.
        val language = open(LanguageActivity::class.java)
        val b = language.binding
        assertEquals(29, b.rvLanguage.adapter!!.itemCount)
        assertEquals(app.getString(R.string.language_hindi), row(b.rvLanguage, 0).findViewById<TextView>(R.id.tvCountry).text)
        b.rvLanguage.scrollToPosition(3)
        idle()
        assertEquals(View.VISIBLE, row(b.rvLanguage, 3).findViewById<View>(R.id.avHand).visibility)
        assertEquals(View.GONE, b.tvNext.visibility)
        b.tvNext.performClick()
        assertEquals(app.getString(R.string.plase_select_language), ShadowToast.getTextOfLatestToast())

        // Picking French selects its row and brings Next; Next saves, applies it and opens onboarding.
        val french = language.languages.indexOfFirst { it.languageCode == "fr" }
        b.rvLanguage.scrollToPosition(french)
        idle()
        row(b.rvLanguage, french).findViewById<View>(R.id.cvLanguage).performClick()
        idle()
        assertTrue(row(b.rvLanguage, french).findViewById<View>(R.id.cvLanguage).isSelected)
        assertEquals(View.VISIBLE, b.tvNext.visibility)
        b.tvNext.performClick()
        assertEquals(OnboardingActivity::class.java.name, nextScreen(language))
        assertTrue(language.isFinishing)
        assertEquals("fr", prefs.getString("language_code", ""))
        assertEquals(app.getString(R.string.language_french), prefs.getString("language_name", ""))
        assertEquals("fr", language.resources.configuration.locales[0].language)

        // From settings: Save shows at once for the saved choice, and saving goes back to a new settings screen.
        val settings = open(SettingActivity::class.java)
        settings.binding!!.clLanguage.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        val again = open(LanguageActivity::class.java, intent)
        assertEquals(View.VISIBLE, again.binding.tvNext.visibility)
        assertEquals(app.getString(R.string.save), again.binding.tvNext.text.toString())
        val german = again.languages.indexOfFirst { it.languageCode == "de" }
        again.binding.rvLanguage.scrollToPosition(german)
        idle()
        row(again.binding.rvLanguage, german).findViewById<View>(R.id.ivSelector).performClick()
        again.binding.tvNext.performClick()
        assertEquals(SettingActivity::class.java.name, nextScreen(again))
        assertTrue(settings.isFinishing && again.isFinishing)
        assertEquals("de", prefs.getString("language_code", ""))
    }

    @Test
    fun onboardingPagesLeadToSignIn() {
        idle()
        // The language screen's Next preloads the first fullscreen ad, as on a first run.
        val language = open(LanguageActivity::class.java)
        language.onChoose("en-gb")
        language.binding.tvNext.performClick()
        val onboarding = open(OnboardingActivity::class.java, shadowOf(language).nextStartedActivity)
        val pager = onboarding.binding.viewPager
        // Lets a page change scroll to its end, so the new page resumes.
        fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Page 1: Next shows only once an item is picked; the pick swaps in the click ad.
        val first = onboarding.fragments[0] as OnboardingFirstFragment
        val fb = first.binding!!
        awaitUntil("the page-1 ad") { fb.flAdContainer.childCount > 0 }
        assertFalse(fb.tvNext.isShown)
        assertEquals(View.VISIBLE, fb.lvClick.visibility)
        fb.clItemTwo.performClick()
        idle()
        assertEquals(View.VISIBLE, fb.tvNext.visibility)
        assertEquals(View.GONE, fb.lvClick.visibility)
        fb.tvNext.performClick()
        settle()
        assertEquals(1, pager.currentItem)

        // The fullscreen ad pages show their ad, then close forward; the plain pages go on with Next.
        fun closeAdPage(page: Int) {
            val view = onboarding.fragments[page].requireView()
            assertEquals(page, pager.currentItem)
            awaitUntil("the ad on page $page") { view.findViewById<android.view.ViewGroup>(R.id.fl_ad_native_ad).childCount > 0 }
            val close = view.findViewById<View>(R.id.iv_close_ad)
            assertEquals(View.VISIBLE, close.visibility)
            close.performClick()
            settle()
            assertEquals(page + 1, pager.currentItem)
        }
        fun next(page: Int) {
            onboarding.fragments[page].requireView().findViewById<View>(R.id.btnNext).performClick()
            settle()
        }
        assertTrue(onboarding.fragments[1] is FirstNativeAdFragment && onboarding.fragments[4] is SecondNativeAdFragment)
        closeAdPage(1)
        next(2)
        next(3)
        closeAdPage(4)

        // The last page's Get started ends the first run and opens the sign-in chooser.
        next(5)
        assertEquals(UserAuthenticationActivity::class.java.name, nextScreen(onboarding))
        assertTrue(onboarding.isFinishing)
        assertFalse(prefs.getBoolean("is_first_launch", true))
    }
}
