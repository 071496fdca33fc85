package onboarding

import android.os.Bundle
import android.view.View

import com.dalrorex.video.chat.activities.OnboardingActivity

class OnboardingClickListener(
    val fragment: OnboardingFirstFragment,
    val position: Int
) : View.OnClickListener {// The position or index of the button
    /**
     * Positions 1 to 3 select items one to three; any other value, including 4, selects item four.
     */
    override fun onClick(v: View) {
        when (position) {
            0 -> {   //"event" to "onboarding_1_click_next"
                // Logged even when the host is not an OnboardingActivity, in which case no page
                // change follows.
                android.support.v4.media.session.AppInstance.get()
                    .logFirebaseEvent(Bundle(), "onboarding_1_click_next")
                // Handle button click logic at position 0 (Next button)
                (fragment.requireActivity() as? OnboardingActivity)?.goToNextPage()
            }

            // These branches throw if the fragment's view, and so its binding, was never created.
            1 -> {
                // Handle ConstraintLayout at index 0 click
                fragment.selectItem(fragment.binding!!.clItemOne)
            }

            2 -> {
                // Handle ConstraintLayout at index 1 click
                fragment.selectItem(fragment.binding!!.clItemTwo)
            }

            3 -> {
                // Handle ConstraintLayout at index 2 click
                fragment.selectItem(fragment.binding!!.clItemThree)
            }

            else -> {
                // Handle ConstraintLayout at index 3 click
                fragment.selectItem(fragment.binding!!.clItemFour)
            }
        }
    }
}
