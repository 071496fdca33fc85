// Stand-in for the Mintegral AdMob adapter's splash-ad base (invented name); compile-only.
package mediation;

import android.content.Context;
import app.databinding.views.AdLoadConfig;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public abstract class BaseAdapter {
    public SplashHolder holder;
    public BaseAdapter(MediationAdLoadCallback<?, ?> callback, AdLoadConfig config) { }
    public abstract void showAd(Context context);

    public static class SplashHolder {
        public Object splashHandler;
    }
}
