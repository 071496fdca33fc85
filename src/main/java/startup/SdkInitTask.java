package startup;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.ads.AdStatusLogger;

/** Kind 3: starts the Mobile Ads SDK (run on its own thread); the adapter states are logged. */
public final class SdkInitTask implements Runnable {
    public final Application application;

    public SdkInitTask(Application application, int kind) {
        this.application = application;
    }

    @Override
    public void run() {
        MobileAds.initialize(application, new AdStatusLogger());
    }
}
