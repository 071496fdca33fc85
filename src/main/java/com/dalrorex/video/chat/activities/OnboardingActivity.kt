package com.dalrorex.video.chat.activities

import adapter.OnBoardingPagerAdapter
import ads.NativeAdPreloader
import androidx.fragment.app.Fragment
import app.listeners.OnboardingPageListener
import com.dalrorex.video.chat.base.BaseActivity
import com.dalrorex.video.chat.databinding.ActivityOnboardingBinding
import onboarding.FirstNativeAdFragment
import onboarding.OnboardingFirstFragment
import onboarding.OnboardingFourthFragment
import onboarding.SecondNativeAdFragment
import onboarding.SecondOnboardingFragment
import onboarding.ThirdOnboardingFragment

/**
 * First-run pages after the language choice. Pages move forward in code (Next buttons, the ad
 * pages' close button); OnboardingPageListener allows swiping only on the fullscreen ad pages.
 * The last page starts sign-in itself (WelcomeClickListener).
 */
class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>() {

    /** Same list, same order, as the pager adapter's; OnboardingPageListener reads both. */
    val fragments = ArrayList<Fragment>()

    override fun createBinding() = ActivityOnboardingBinding.inflate(layoutInflater)

    override fun setupListeners() {}

    override fun setupViews() {
        fragments.add(OnboardingFirstFragment())
        fragments.add(FirstNativeAdFragment())
        fragments.add(SecondOnboardingFragment())
        fragments.add(ThirdOnboardingFragment())
        fragments.add(SecondNativeAdFragment())
        fragments.add(OnboardingFourthFragment())

        // The language screen preloaded the page-1 ad and the first fullscreen ad; the page-1
        // click ad and the second fullscreen ad are preloaded here.
        NativeAdPreloader.preloadOnBoardingOneClick(this)
        NativeAdPreloader.preloadNativeFullscreenTwo(this)

        binding.viewPager.adapter = OnBoardingPagerAdapter(this, fragments)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(OnboardingPageListener(this))
    }

    /** Moves to the next page; nothing past the last one (it has its own start button). */
    fun goToNextPage() {
        val next = binding.viewPager.currentItem + 1
        if (next < fragments.size) {
            binding.viewPager.setCurrentItem(next, true)
        }
    }
}
