/*
 * Loads, stores and shows interstitial ads and binds native ads to their views, all through one
 * lazily created shared instance. loadInterstitial first checks a per-unit count in
 * setting_admob.pref. It then either answers at once with null or starts an SDK load whose
 * callback is given this manager. HighIdInterstitialCallback puts a loaded ad in interstitialAd,
 * and showSplashAd checks that field before it shows a loading dialog and posts a delayed step.
 * initializeAds stores the application in appContext, so it must run before getConsentPurposes.
 * The static helpers build a plain request, size an anchored adaptive banner and fill a
 * NativeAdView.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.impl.BackgroundTask;
import com.facebook.appevents.NativeAdCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.firestore.util.c_2;
import com.dalrorex.video.chat.MyApplication;
import com.dalrorex.video.chat.R;
import startup.SdkInitTask;
import dialogs.LoadingDialog;
import prefs.AdPrefs;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AdManager {

    /**
     * Null until the first getInstance call. Every caller shares this object and its mutable
     * fields.
     */
    public static AdManager instance;

    /**
     * Checked by showSplashAd: while it is null, showing is skipped and the callback goes straight
     * to onNextAction and onAdClosed.
     */
    public InterstitialAd interstitialAd;
    /**
     * While true, HighIdInterstitialCallback drops a freshly loaded ad without storing it.
     */
    public boolean loading;
    /**
     * When true, HighIdInterstitialCallback shows the interstitial as soon as it loads, instead of
     * only storing it.
     */
    public boolean preloadEnabled = false;

    /** The loading dialog in front of an interstitial, splash or in-app. */
    public LoadingDialog loadingDialog;
    public Context appContext;
    /**
     * showSplashAd removes timeoutTask from this handler, but only when both are non-null, so that
     * a pending timeout cannot run once showing has begun.
     */
    public Handler handler;
    public AdTimeoutTask timeoutTask;

    /**
     * The instance is created on the first call only, so preloadEnabled is reset to false just
     * once. After that, callers' changes to it persist.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
            instance.preloadEnabled = false;
        }
        return instance;
    }

    /**
     * Builds a new request with no extras on each call, so no targeting carries over between
     * loads.
     */
    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Turns the screen width into dp, because the anchored adaptive size takes a width in dp. For
     * example, 1080 px at density 2.75 gives 392.7, and the int cast makes it 392.
     */
    public static AdSize getAdaptiveBannerSize(Activity activity, String inlineStyle) {
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Registers each asset view by id, then fills each asset inside its own try. A missing view or
     * a failed cast for one asset prints a stack trace and leaves the other assets to be filled.
     * setNativeAd is called last, after every asset view has been registered and filled.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {

        MediaView localMediaView = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(localMediaView);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        try {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        }catch (Exception e) {
            e.printStackTrace();
        }


        // Video lifecycle callbacks are attached only when the media content actually holds video.
        try {
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new EmptyVideoCallbacks());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Body, call-to-action, price, stars and advertiser use INVISIBLE when absent, which keeps
        // their layout space. The icon below uses GONE, which takes its space out of the layout.
        try {
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (nativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        try{
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // The rating text has its own try, separate from the RatingBar, so a missing text view
        // does not stop the stars. A rating of 4.5 shows as "4.5".
        try {
            if (nativeAd.getStarRating() == null) {
                nativeAdView.findViewById(R.id.ad_rating_text).setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.findViewById(R.id.ad_rating_text)).setText("" + nativeAd.getStarRating().floatValue());
                nativeAdView.findViewById(R.id.ad_rating_text).setVisibility(View.VISIBLE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        nativeAdView.setClickable(true);
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Loads an interstitial unless the count stored under this unit id in setting_admob.pref is
     * 100 or more. In that case the listener's onInterstitialLoaded gets null and no request is
     * made.
     */
    public final void loadInterstitial(Context context, String adUnitId, com.facebook.appevents.NativeAdCallback listener) {

        AdPrefs.getInstance();
        // A unit id with no stored entry reads as 0, so a new unit always makes a request.
        int remainingCalls = context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0);
        if(remainingCalls >= 100) {
            listener.onInterstitialLoaded(null);
            return;
        }
        // The result of the load arrives through InterstitialLoadCallback, which is given this
        // manager, the caller's listener and the context.
        InterstitialAd.load(context, adUnitId, createAdRequest(),
                new InterstitialLoadCallback(
                        this,
                        listener,
                        context,
                        0)
        );

    }

    /**
     * On API 28 and above, a process other than the main package process gets its own WebView data
     * directory suffix. Android does not let two processes share one WebView data directory. SDK
     * start-up runs on a separate thread, and this method does not wait for it before setting the
     * request configuration and appContext.
     */
    public final void initializeAds(MyApplication application, ArrayList<String> testDevices) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = application.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        if (application != null) {
            Thread adsThread = new Thread(new SdkInitTask(application, 3), "admob-init-thread");
            adsThread.start();
        } else {
            Log.w("Admob", "Application context is null. Skipping MobileAds.initialize()");
        }

        // Test device ids apply globally to every later request made through MobileAds.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDevices)
                .build();

        MobileAds.setRequestConfiguration(requestConfiguration);
        appContext = application;
    }



    /**
     * Reads the IAB TCF purpose-consent string from the app's default preferences file, named as
     * the package name plus "_preferences". It returns an empty string when nothing is stored
     * there. Each character is one purpose flag, and finalizeConsent reads the first one.
     */
    public final String getConsentPurposes() {
        String PREFS_NAME = appContext.getPackageName() + "_preferences";
        SharedPreferences prefs = appContext.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        String consentResult = prefs.getString("IABTCF_PurposeConsents", "");
        return consentResult;
    }

    /** Loads one native ad of adUnitId; the result reaches listener.onNativeAdReceived. */
    public final void loadNative(Activity activity, String adUnitId, com.facebook.appevents.NativeAdCallback listener) {

        AtomicReference<String> adId = new AtomicReference<>();
        AdPrefs.getInstance();
        new Thread(new BackgroundTask(this,activity,adUnitId,adId,listener,6)).start();

    }

    /**
     * With no loaded ad, the callback gets onNextAction and then onAdClosed, and the method
     * returns. Otherwise it cancels the pending timeout, shows a non-cancelable loading dialog and
     * posts the next step 800 ms later.
     */
    public final void showSplashAd(AppCompatActivity activity, NativeAdCallback currentAdCallback) {
        Log.e("AdFlow", "onShowSplash");

        if (interstitialAd == null) {
            currentAdCallback.onNextAction();
            currentAdCallback.onAdClosed();
            return;
        }


        // Cancelling the timeout before showing keeps it from also firing and pushing the flow
        // forward a second time.
        if(handler != null && timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }

        currentAdCallback.onAdShowing();
        Log.e("AdFlow", "==>RESUMED");

        // Only the inner try ends the method when it fails. If the outer part fails, the dialog
        // reference is set to null, and the delayed step below is still posted.
        try {
            // A dialog already on screen is dismissed before the reference is replaced, so two
            // dialogs are not stacked and the old one is not left with no reference.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = new LoadingDialog(activity);
            try {
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                // This is set only after show() returns. If show throws, the callback gets
                // onNextAction then onAdClosed and nothing is posted.
                AppOpenAdManager.getInstance().interstitialShowing = true;
            } catch (Exception e) {
                currentAdCallback.onNextAction();
                currentAdCallback.onAdClosed();
                return;
            }
        } catch (Exception e) {
            loadingDialog = null;
            Log.e("AdFlow", "==>Exception");
            e.printStackTrace();
        }

        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called on a thread that has one, normally the main thread. The posted step gets this
        // manager, the activity and the callback, and runs 800 ms after the dialog appears.
        new Handler().postDelayed(
                new c_2(
                        this,
                        activity,
                        currentAdCallback,
                        26),
                800L
        );
    }
}
