/*
 * Shows a loaded splash ad by adding a new RelativeLayout to the activity's content view and
 * passing it to the stored MBSplashHandler. The class extends BaseAdapter, which receives the
 * mediation load callback and the config.
 */
package splashad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

import app.databinding.views.AdLoadConfig

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.mbridge.msdk.out.MBSplashHandler

import adapters.BaseAdapter

class SplashAdPresenter(callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,config: AdLoadConfig) : BaseAdapter(callback,config) {

    /**
     * context must be an Activity or the cast throws ClassCastException. The method does nothing
     * when holder is null, and each call adds another container to the content view.
     */
    override fun showAd(context: Context) {
        val activity = context as Activity
        holder?.let { holder ->
            val frameLayout = RelativeLayout(activity)
            val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            rootView.addView(frameLayout)
            (holder.splashHandler as MBSplashHandler?)?.show(frameLayout)
        }
    }
}
