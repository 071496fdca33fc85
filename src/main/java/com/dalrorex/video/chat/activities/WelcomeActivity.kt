/*
 * Shows a welcome screen that Back cannot leave. It loads a large native ad behind a shimmer
 * placeholder and opens UserAuthenticationActivity when Get Started is tapped. The shimmer and ad
 * container are made visible before the load starts. AdUiActions and AdHideAction receive the same
 * two views, so both the shown and hidden outcomes can update them. Each resume is reported to
 * ResumeHandler.
 */
package com.dalrorex.video.chat.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.facebook.appevents.ResumeHandler
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import androidx.activity.enableEdgeToEdge
import com.dalrorex.video.chat.databinding.WelcomeOrFriendRequestBinding
import app.ads.AdHelper
import ads.AdUiActions
import ads.AdHideAction
import ads.NativeAdPreloader

class WelcomeActivity : AppCompatActivity() {

    /**
     * Overriding without calling super keeps the user on this screen.
     */
    override fun onBackPressed() {
        // Do nothing to handle the back button press.
    }


    lateinit var binding: WelcomeOrFriendRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        MyApplication.instance.setImmersiveMode(this)

        binding = WelcomeOrFriendRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val lfo1Ad = NativeAdPreloader.lfo1Ad
        val nativeAdContainer = binding.layoutAdNativeLarge
        val shimmer = binding.includeLarge.shimmerNative

        // Showing the placeholder first gives the user something to see while the ad loads.
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        nativeAdContainer.visibility = View.VISIBLE
        // Passes the layout to inflate, the "native_resume" key, and both the regular and high ad
        // unit strings.
        AdHelper.loadNativeAd(
            R.layout.native_ad_layout_labguage_btn_top,
            this@WelcomeActivity,
            "native_resume",
            getString(R.string.native_resume),
            getString(R.string.native_resume_high),
            AdUiActions(this, nativeAdContainer, shimmer, 1),
            AdHideAction(shimmer, nativeAdContainer, 0)
        )
        

        binding.txtGetStart.setOnClickListener {
            // The welcome screen is not finished here, so it stays beneath the sign-in screen.
            startActivity(Intent(this, UserAuthenticationActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        ResumeHandler.onResume(this)
    }
}
