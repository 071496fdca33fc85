// Stand-in for the Mintegral AdMob adapter's app-open splash base (invented name); compile-only.
package adapters;

import android.content.Context;
import app.databinding.views.AdLoadConfig;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public abstract class BaseAdapter {
    public mediation.BaseAdapter.SplashHolder holder;
    public BaseAdapter(MediationAdLoadCallback<?, ?> callback, AdLoadConfig config) { }
    public abstract void showAd(Context context);
}
