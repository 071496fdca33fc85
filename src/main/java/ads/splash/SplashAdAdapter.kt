/*
 * Shows a loaded splash ad. It attaches a new RelativeLayout to the activity's content view, then
 * passes that container and bidToken to the splash handler on the holder inherited from
 * BaseAdapter. Nothing is shown when holder is null.
 */
package ads.splash

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.mbridge.msdk.out.MBSplashHandler
import app.databinding.views.AdLoadConfig
import mediation.BaseAdapter

class SplashAdAdapter(callback: MediationAdLoadCallback<*, *>, config: AdLoadConfig) :
    BaseAdapter(callback, config) {

    /**
     * This must be assigned before showAd runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bidToken: String

    override fun showAd(context: Context) {
        // The cast throws ClassCastException if the context passed in is not an Activity.
        val activity = context as Activity
        holder?.let { holder ->

            val bannerContainer = RelativeLayout(activity)

            // Add container to activity root view
            val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            rootView.addView(bannerContainer)

            (holder.splashHandler as MBSplashHandler?)?.show(bannerContainer, bidToken)
        }
    }
}
