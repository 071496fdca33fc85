/*
 * Shows the first onboarding page: four selectable cards, a Next button, a hand animation and a
 * native ad slot. onCreateView looks up every required child view and throws NullPointerException
 * with the resource name if one is absent. It then builds the binding, shows the preloaded
 * onboarding ad, and attaches an OnboardingClickListener with positions 0 to 4 to Next and the
 * four cards. Those listeners call selectItem, which keeps at most one card selected, swaps in the
 * click ad on the first selection, and sets the visibility of the hand animation and Next. adShown
 * and paused together decide which ad NativeAdPreloader preloads again when the page resumes after
 * a pause.
 */
package onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import ads.NativeAdPreloader

import app.ads.AdHelper

import app.listeners.CallbackAdapter

import bindings.FragmentOnbFirstBinding

import androidx.core.os.bundleOf

import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.dalrorex.video.chat.R

import prefs.PreferenceHelper

import androidx.core.view.ViewCompat

import includes.IncludeLargeBinding

class OnboardingFirstFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every !! below assumes the view exists.
     */
    var binding: FragmentOnbFirstBinding? = null
    /**
     * The card that currently has the border, or null when none does; selectItem compares it by
     * reference so a second tap on the same card turns the selection off.
     */
    var selectedView: View? = null
    /**
     * Set to true by the first selectItem call and never reset in this fragment instance, so the
     * click ad is requested at most once, and onResume switches to the click-ad preload after
     * that.
     */
    var adShown = false
    /**
     * Set in onPause and cleared by the next onResume, so the preload in onResume runs only when
     * the page comes back from a pause, not on the first resume.
     */
    var paused = false

    /**
     * Called by OnboardingClickListener for positions 1 to 4 with the tapped card, and needs the
     * view to exist because of binding!!. It logs the image-click event on every call,
     * deselections included.
     */
    fun selectItem(view: View) {
        val params = bundleOf("select_onb1" to "")
        android.support.v4.media.session.AppInstance.get()
            .logFirebaseEvent(params, "onboarding_1_click_image")
        // Only the first selection shows NativeAdPreloader.onboardingClickAd, in the same
        // container and shimmer used for the first ad; later taps, including deselects, leave the
        // ad alone.
        if (!adShown) {
            adShown = true
            Log.d("ADS_MANAGER", "showNativeOnBoardOneClick")
            AdHelper.showNativeAd(
                requireActivity(),
                viewLifecycleOwner,
                NativeAdPreloader.onboardingClickAd,
                binding!!.flAdContainer,
                binding!!.includeLarge.shimmerNative
            )
        }

        // Handle item selection logic here
        val allItems = listOf(
            binding!!.clItemOne,
            binding!!.clItemTwo,
            binding!!.clItemThree,
            binding!!.clItemFour
        )

        // Example: tap card two, then tap it again. The first call sets selectedView and borders
        // only card two. The second call clears all four borders and sets selectedView to null.
        if (selectedView == view) {
            // If the same item is selected again, unselect it
            selectedView = null
            // Remove border from previously selected item
            allItems.forEach { it.background = null }
        } else {
            // Set new selected item and remove border from previously selected item
            selectedView = view
            // Every card is visited, so after this loop at most one card has the pink border.
            allItems.forEach { item ->
                if (item == view) {
                    // Apply border to selected view
                    item.setBackgroundResource(R.drawable.bg_radius_pink_border_12)
                } else {
                    // Remove border from other items
                    item.background = null
                }
            }
        }

        // point_hand_onb1 defaults to "1" when unset and is compared ignoring case. Any other
        // value keeps the hand animation hidden whatever the selection.
        if (PreferenceHelper.getInstance(requireActivity()).getString("point_hand_onb1", "1")
                .equals("1", ignoreCase = true)
        ) {
            // With the hint enabled, the hand shows only while nothing is selected, so it appears
            // again after a deselect.
            binding!!.lvClick.visibility = if (selectedView == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding!!.lvClick.visibility = View.GONE
        }
        // Show the "Next" button only while an item is selected
        binding!!.tvNext.visibility = if (selectedView == null) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The binding must be assigned before showNativeAd and the listeners run, because both read it
     * through binding!!. The returned root is the same view that was inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching, because the fragment framework adds the returned root to
        // container itself.
        val view = inflater.inflate(R.layout.fragment_onb_first, container, false)

        // Each lookup below fails fast: if the layout lacks the ID, it throws NullPointerException
        // naming the resource instead of building a partial binding.
        val clItemFour: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clItemFour) ?: run {
            val resourceName = view.resources.getResourceName(R.id.clItemFour)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val clItemOne: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clItemOne) ?: run {
            val resourceName = view.resources.getResourceName(R.id.clItemOne)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val clItemThree: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clItemThree) ?: run {
            val resourceName = view.resources.getResourceName(R.id.clItemThree)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val clItemTwo: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clItemTwo) ?: run {
            val resourceName = view.resources.getResourceName(R.id.clItemTwo)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val flAdContainer: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flAdContainer) ?: run {
            val resourceName = view.resources.getResourceName(R.id.flAdContainer)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // imageView, imageView7, linearLayout9, textView12, textView13 and llmain must exist, but
        // none of them is passed into a binding.
        val imageView: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) ?: run {
            val resourceName = view.resources.getResourceName(R.id.imageView)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val imageView7: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView7) ?: run {
            val resourceName = view.resources.getResourceName(R.id.imageView7)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val includeLarge: View = ViewBindings.findChildViewById<View>(view, R.id.includeLarge) ?: run {
            val resourceName = view.resources.getResourceName(R.id.includeLarge)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // Views inside the included layout report their missing IDs through the included view's resources
        val llmain: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(includeLarge, R.id.llmain) ?: run {
            val resourceName = includeLarge.resources.getResourceName(R.id.llmain)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val shimmerNative: ShimmerFrameLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(includeLarge, R.id.shimmer_native) ?: run {
            val resourceName = includeLarge.resources.getResourceName(R.id.shimmer_native)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // Casting includeLarge to RelativeLayout throws ClassCastException if the included
        // layout's root is another type.
        val includeLargeBinding = IncludeLargeBinding(includeLarge as RelativeLayout, shimmerNative, 2)

        val linearLayout9: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout9) ?: run {
            val resourceName = view.resources.getResourceName(R.id.linearLayout9)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val lvClick: LottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lvClick) ?: run {
            val resourceName = view.resources.getResourceName(R.id.lvClick)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val textView12: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.textView12) ?: run {
            val resourceName = view.resources.getResourceName(R.id.textView12)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val textView13: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.textView13) ?: run {
            val resourceName = view.resources.getResourceName(R.id.textView13)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val tvNext: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.tvNext) ?: run {
            val resourceName = view.resources.getResourceName(R.id.tvNext)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // The cards are passed by position in the order Four, One, Three, Two; changing that order
        // changes which view each binding field holds.
        binding = FragmentOnbFirstBinding(view as ConstraintLayout,
            clItemFour,
            clItemOne,
            clItemThree,
            clItemTwo,
            flAdContainer,
            includeLargeBinding,
            lvClick,
            tvNext)

        // Window insets that reach tvNext are handled by a CallbackAdapter that holds this
        // fragment.
        val insetsListener = CallbackAdapter(this,15)
        ViewCompat.setOnApplyWindowInsetsListener(tvNext,insetsListener)

        Log.d("ADS_MANAGER", "showNativeOnBoardOneClick")
        // The first onboarding ad is requested each time the view is created, so a recreated view
        // requests it again.
        AdHelper.showNativeAd(
            requireActivity(),
            viewLifecycleOwner,
            NativeAdPreloader.onboardingAd,
            binding!!.flAdContainer,
            binding!!.includeLarge.shimmerNative
        )

        // Position 0 is Next and positions 1 to 4 are cards One to Four in order. Position 4
        // reaches the listener's else branch.
        binding!!.tvNext.setOnClickListener(OnboardingClickListener(this, 0))
        binding!!.clItemOne.setOnClickListener(OnboardingClickListener(this, 1))
        binding!!.clItemTwo.setOnClickListener(OnboardingClickListener(this, 2))
        binding!!.clItemThree.setOnClickListener(OnboardingClickListener(this, 3))
        binding!!.clItemFour.setOnClickListener(OnboardingClickListener(this, 4))

        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * Clearing the binding releases the old views. selectItem must not run after this, because it
     * dereferences binding with !!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * After a pause, asks NativeAdPreloader to preload the ad the page would show next: the
     * onboarding ad if no card was ever picked, otherwise the click ad.
     */
    override fun onResume() {
        super.onResume()
        if (paused) {
            if (!adShown) {
                NativeAdPreloader.preloadOnBoardingOne(requireActivity())
            } else {
                NativeAdPreloader.preloadOnBoardingOneClick(requireActivity())
            }
            paused = false
        }
    }
}
