/*
 * Bundles three arguments with an integer selector so that a single Runnable type can carry many
 * unrelated deferred calls, for example when posted to an executor or handler. The constructor
 * only stores the values, and nothing runs until run() is invoked. Each call to run() then
 * executes exactly one case and returns. Most cases cast the fields to the parameter types of one
 * static method and forward them. Cases 25 and 26 carry their own logic: one starts loading emoji
 * font metadata and the other shows an interstitial ad or reports why it could not.
 */
package com.google.firebase.firestore.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.facebook.appevents.NativeAdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.ironsource.Fa;
import com.ironsource.O9;
import com.ironsource.Q1;
import com.ironsource.R9;
import com.ironsource.W2;
import com.ironsource.Z8;
import com.ironsource.c3_2;
import com.ironsource.cb_2;
import com.ironsource.dc_2;
import com.ironsource.e2_2;
import com.ironsource.k8_2;
import com.ironsource.l5_2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.ne;
import com.ironsource.sdk.controller.v_2;
import com.ironsource.vb_2;
import com.ironsource.x2_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.downloader.h_2;
import com.vungle.ads.internal.downloader.j_2;
import com.vungle.ads.internal.protos.Sdk$SDKError;
import com.vungle.ads.internal.util.n_2;
import com.vungle.ads.p_2;

import emoji.EmojiFontConfig;
import emoji.EmojiFontLoader;
import emoji.FontLoadCallback;
import emoji.FontMetadataLoader;

import app.ads.AdManager;

import network.NetworkCall;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.impl.b0_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

// Runs one of several deferred calls; kind selects which, first, second and third are its arguments.
public final class c_2 implements Runnable {
    /**
     * Read on every run(). Values 0 to 28 pick a listed case; any other value, such as 29 or -1,
     * runs the default call instead of failing.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    /**
     * All four fields are final, so their values are visible to whichever thread later calls run()
     * without extra synchronization.
     */
    public final Object first;

    /**
     * The kind comes last but selects the case; first, second and third are passed on in that
     * order by every case.
     */
    public c_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The casts happen only here, at run time. A kind that does not match the stored
                // argument types fails with ClassCastException on the thread that runs this, not
                // where it was constructed.
                AsyncQueue.b((Runnable) this.first, (Throwable[]) this.second, (Semaphore) this.third);
                return;
            case 1:
                AsyncQueue.c((Callable) this.first, (Executor) this.second, (TaskCompletionSource) this.third);
                return;
            case 2:
                ConfigGetParameterHandler.a((BiConsumer) this.first, (String) this.second, (ConfigContainer) this.third);
                return;
            case 3:
                Fa.j((LevelPlayAdInfo) this.first, (LevelPlayAdError) this.second, (Fa) this.third);
                return;
            case 4:
                Q1.c.b((Q1) this.first, (String) this.second, (Q1.d_2) this.third);
                return;
            case 5:
                R9.b((ne) this.first, (InitListener) this.second, (ne) this.third);
                return;
            case 6:
                R9.c((InitRequest) this.first, (Context) this.second, (InitListener) this.third);
                return;
            case 7:
                W2.a.h((W2) this.first, (View) this.second, (View) this.third);
                return;
            case 8:
                c3_2.b((c3_2) this.first, (O9) this.second, (k8_2) this.third);
                return;
            case 9:
                cb_2.u((cb_2) this.first, (LevelPlayAdError) this.second, (LevelPlayAdInfo) this.third);
                return;
            case 10:
                cb_2.g((Activity) this.first, (cb_2) this.second, (String) this.third);
                return;
            case 11:
                dc_2.Q((dc_2) this.first, (AdapterNativeAdData) this.second, (AdapterNativeAdViewBinder) this.third);
                return;
            case 12:
                e2_2.b((e2_2) this.first, (ImpressionDataListener) this.second, (Z8) this.third);
                return;
            case 13:
                v_2.b((v_2) this.first, (Context) this.second, (CountDownLatch) this.third);
                return;
            case 14:
                vb_2.d((Context) this.first, (LevelPlayInitRequest) this.second, (LevelPlayInitListener) this.third);
                return;
            case 15:
                vb_2.b((ne) this.first, (LevelPlayInitListener) this.second, (ne) this.third);
                return;
            case 16:
                vb_2.a.b((LevelPlayInitListener) this.first, (l5_2) this.second, (ne) this.third);
                return;
            case 17:
                x2_2.K((x2_2) this.first, (View) this.second, (FrameLayout.LayoutParams) this.third);
                return;
            case 18:
                LoadOperationState.b((LoadOperationState) this.first, (UnityAds.UnityAdsLoadError) this.second, (String) this.third);
                return;
            case 19:
                SdkProperties.a((IUnityAdsInitializationListener) this.first, (UnityAds.UnityAdsInitializationError) this.second, (String) this.third);
                return;
            case 20:
                WebView.b((WebView) this.first, (String) this.second, (ValueCallback) this.third);
                return;
            case 21:
                p_2.d((Sdk$SDKError.b_2) this.first, (String) this.second, (n_2) this.third);
                return;
            case 22:
                h_2.a((j_2) this.first, (h_2) this.second, (com.vungle.ads.internal.downloader.g_2) this.third);
                return;
            case 23:
                com.vungle.ads.internal.load.d_2.a.b((com.vungle.ads.internal.load.d_2) this.first, (NetworkCall) this.second, (com.vungle.ads.internal.network.f_2) this.third);
                return;
            case 24:
                com.vungle.ads.internal.ui.c_2.b((com.vungle.ads.internal.ui.c_2) this.first, (android.webkit.WebView) this.second, (String) this.third);
                return;
            case 25:
                // Looks up the font configuration for the loader's context and points its metadata
                // loader at the given executor. It then starts the load with a FontLoadCallback
                // built from the same callback and executor.
                EmojiFontLoader loader = (EmojiFontLoader) this.first;
                com.facebook.applinks.b_2 callback = (com.facebook.applinks.b_2) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    EmojiFontConfig config = com.facebook.appevents.AppHelpers.emojiFontConfig(loader.context);
                    // A missing configuration is turned into an exception so that the catch block
                    // below reports it the same way as any other failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // Assumes the configured loader is a FontMetadataLoader; any other type throws
                    // ClassCastException, which the catch block also routes to the callback.
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
                    // The executor is written under the loader's own lock, so code that reads
                    // loadingExecutor under that lock sees the new value.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.loadingExecutor = executor;
                    }
                    // The executor is assigned before the load starts, so the load can already use
                    // it.
                    config.metadataLoader.load(new FontLoadCallback(callback, executor));
                    return;
                } catch (Throwable th) {
                    callback.w(th);
                    executor.shutdown();
                    return;
                }
            case 26:
                // Shows the loaded interstitial while the activity is in the foreground. Otherwise
                // it clears the loading dialog and notifies the listener so the caller's flow can
                // continue.
                AdManager adManager = (AdManager) this.first;
                AppCompatActivity activity = (AppCompatActivity) this.second;
                NativeAdCallback listener = (NativeAdCallback) this.third;
                // The interstitial is only shown while the activity is resumed.
                if (activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    Log.e("Sample-Studio", "HHH ==>false");
                    InterstitialAd interstitialAd = adManager.interstitialAd;
                    if (interstitialAd != null) {
                        // The full-screen callback, built from the manager and listener, is
                        // installed before show() so that it is in place when the ad starts
                        // reporting events.
                        interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.FullScreenCallback(5, adManager, listener));
                        adManager.interstitialAd.show(activity);
                    } else {
                        Log.e("Sample-Studio", "HH ==>adListener not ");
                        // In this branch the dialog is dismissed whenever it exists, without the
                        // isShowing and destroyed checks used in the background branch.
                        Dialog dialog = adManager.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // With no loaded ad, the listener still gets onNextAction and then
                        // onAdClosed, so the caller proceeds as though an ad had been shown and
                        // closed.
                        listener.onNextAction();
                        listener.onAdClosed();
                    }
                } else {
                    Log.e("Sample-Studio", "HH ==>adListener acsa ");
                    Dialog dialog = adManager.loadingDialog;
                    // Checks that the dialog is showing and that the activity is not destroyed, so
                    // it never dismisses a dialog whose window may already be gone.
                    if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
                        adManager.loadingDialog.dismiss();
                    }
                    listener.onNextAction();
                    // onNextAction comes first, and then the failure is reported as an AdError
                    // with code 0, so the listener can continue and also learns that no ad
                    // appeared.
                    listener.onAdFailedToShow(new AdError(0, "Show fail in background after show loading ad", "ExampleDev"));
                }
                return;
            case 27:
                UnityAds.a((IUnityAdsShowListener) this.first, (String) this.second, (Throwable) this.third);
                return;
            case 28:
                L0.a((L0) this.first, (PluginErrorDetails) this.second, (String) this.third);
                return;
            default:
                b0_2.a((b0_2) this.first, (Context) this.second, (AppMetricaLibraryAdapterConfig) this.third);
                return;
        }
    }
}
