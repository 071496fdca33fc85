/*
 * Reacts to onboarding pager changes. On each selected page it allows swiping only on the two
 * native ad fragments, logs a view event for the four content pages, and records the page in
 * ResumeHandler.onboardingPage. The adapter's fragments and activity.fragments are read at the
 * same position, so the swipe rule and the logged event refer to the same page only if both lists
 * share one order. onPageScrolled tracks in wasLastPageSelected whether the pager rests on the
 * last page.
 */
package app.listeners

import adapter.OnBoardingPagerAdapter
import android.support.v4.media.session.AppInstance
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.facebook.appevents.ResumeHandler
import com.mbridge.msdk.config.component.common.express.node.SharedHelpers
import com.dalrorex.video.chat.activities.OnboardingActivity
import onboarding.FirstNativeAdFragment
import onboarding.OnboardingFirstFragment
import onboarding.OnboardingFourthFragment
import onboarding.SecondNativeAdFragment
import onboarding.SecondOnboardingFragment
import onboarding.ThirdOnboardingFragment

class OnboardingPageListener(
    val activity: OnboardingActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {

        val pager = activity.binding.viewPager
        val fragments = (pager.adapter as OnBoardingPagerAdapter).fragments
        val pageCount = fragments.size
        val fragment = fragments[position]
        // With user input off, the other pages cannot be swiped and change only through code such
        // as setCurrentItem.
        pager.isUserInputEnabled = (fragment is FirstNativeAdFragment || fragment is SecondNativeAdFragment)

        val pageFragment = activity.fragments[position]



        if (pageFragment is OnboardingFirstFragment) {
            SharedHelpers.logEvent(AppInstance.get(), "onboarding_1_view")
        } else if (pageFragment is SecondOnboardingFragment) {
            SharedHelpers.logEvent(AppInstance.get(), "onboarding_2_view")
        } else if (pageFragment is ThirdOnboardingFragment) {
            SharedHelpers.logEvent(AppInstance.get(), "onboarding_3_view")
        } else if (pageFragment is OnboardingFourthFragment) {
            SharedHelpers.logEvent(AppInstance.get(), "welcome_view")
        }
        ResumeHandler.onboardingPage = activity.fragments[position]

    }

    /**
     * Becomes true only when the pager rests exactly on the last page (offset 0), and is reset by
     * any other scroll position.
     */
    var wasLastPageSelected = false

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        if (position == activity.fragments.lastIndex && positionOffset == 0f) {
            // The first settled callback on the last page logs the else branch and sets the flag;
            // later ones log the if branch.
            if (wasLastPageSelected) {
                Log.e("viewPager", "--> onPageScrolled  if $position")
            } else {
                Log.e("viewPager", "--> onPageScrolled  else $position")
                wasLastPageSelected = true
            }
        } else {
            Log.e("viewPager", "--> onPageScrolled  else else $position")
            wasLastPageSelected = false
        }
    }
}
