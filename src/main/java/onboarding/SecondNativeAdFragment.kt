/*
 * Shows the second full-screen native ad page of onboarding and is built like the first. The
 * layout is verified and bound by hand, the close button advances the host activity, and the ad
 * comes from the preloader's fullscreenTwoAd source. A paused flag links onPause to the next
 * onResume, which then calls preloadNativeFullscreenTwo before observing again. This fragment also
 * clears its binding in onDestroyView, and the ad callback reaches views only through safe calls.
 */
package onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.OnboardingActivity
import java.util.WeakHashMap
import shimmer.ShimmerBinding
import ads.NativeAdPreloader
import app.listeners.CallbackAdapter
import ads.CallbackWrapper
import views.IdleState
import androidx.core.view.ViewCompat
import binding.OnboardingAdBinding

class SecondNativeAdFragment : Fragment() {

    private var binding : OnboardingAdBinding?= null

    /**
     * True between onPause and the next onResume, so only a return from a pause triggers a new
     * preload, never the first resume after creation.
     */
    private var paused = false

    /**
     * Null unless the attaching context is an Activity; passed to populatePlainNativeView when the
     * ad arrives.
     */
    private var activity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_onb_full_screen_second_native_ad, container, false)
        // Bind the views by hand; the last id tried names the missing view
        var missingId = R.id.data_lyt
        // missingId is set before each lookup. For example, if every view up to includeShimmer
        // exists but iv_close_ad is absent, the exception names iv_close_ad.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.data_lyt) != null) {
            missingId = R.id.fl_ad_native_ad
            val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_ad_native_ad)
            if (adContainer != null) {
                missingId = R.id.image_onboarding
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_onboarding) != null) {
                    missingId = R.id.includeShimmer
                    val shimmerView = ViewBindings.findChildViewById<View>(view, R.id.includeShimmer)
                    if (shimmerView != null) {
                        // The shimmer include gets its own binding so the ad callback can reach
                        // its root through includeShimmer.
                        val shimmer = ShimmerBinding.bind(shimmerView)
                        missingId = R.id.iv_close_ad
                        val closeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close_ad)
                        if (closeButton != null) {
                            missingId = R.id.text_onboarding_description
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_onboarding_description) != null) {
                                missingId = R.id.text_onboarding_description1
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_onboarding_description1) != null) {
                                    // The cast needs a ConstraintLayout root; the image and two
                                    // description views must exist but are not kept in the
                                    // binding.
                                    binding = OnboardingAdBinding(view as ConstraintLayout, adContainer, shimmer, closeButton, 1)


                                    val listener = CallbackAdapter(this, 17)
                                    val viewMap: WeakHashMap<*, *> = IdleState.viewMap
                                    ViewCompat.setOnApplyWindowInsetsListener(closeButton, listener)
                                    // Tapping close moves onboarding forward. The cast fails
                                    // unless the host activity is OnboardingActivity.
                                    binding!!.ivCloseAd.setOnClickListener {
                                        (requireActivity() as OnboardingActivity).goToNextPage()
                                    }

                                    return binding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the id recorded last is turned into its full
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the safe calls on binding in the ad callback skip every view update; the
        // next onCreateView binds the views again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            // Runs before re-observing, so each return from a pause first asks for a fresh second
            // ad.
            NativeAdPreloader.preloadNativeFullscreenTwo(requireActivity())
            paused = false
        }

        // The observer is tied to viewLifecycleOwner, and each resume replaces the last one. A
        // null ad is ignored, so the shimmer stays until a non-null ad is delivered.
        NativeAdPreloader.fullscreenTwoAd.removeObservers(viewLifecycleOwner)
        NativeAdPreloader.fullscreenTwoAd.observe(viewLifecycleOwner, CallbackWrapper({ ad ->
            if (ad != null) {
                binding?.includeShimmer?.root?.beGone()
                binding?.ivCloseAd?.beVisible()
                // The preference flag is cleared as soon as a non-null ad arrives, before the ad
                // is drawn.
                AppPrefs.setIsFeatureNativeAdTwoShow( false)
                // activity may be null if the attaching context wasn't an Activity, and the
                // container is null once the view is destroyed.
                NativeAdManager.populatePlainNativeView(activity, ad, binding?.flAdNativeAd)
            }
        }))

    }
}
