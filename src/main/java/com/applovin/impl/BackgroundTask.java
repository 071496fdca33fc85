package com.applovin.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.appevents.NativeAdCallback;
import com.google.android.gms.ads.AdLoader;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.ads.AdManager;
import app.ads.NativeAdListener;
import kotlin.jvm.internal.Ref;

/**
 * Background tasks, by kind:
 * 6 load one native ad for the unit (GMA AdLoader): each ad goes to listener.onNativeAdReceived,
 *   the load events through app.ads.NativeAdListener; the request is made on the main thread;
 * 7 (library, Facebook sign-in) fetch the OIDC public keys and hand the one for kid to the waiter.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    private AdManager adManager;
    private Activity activity;
    private String adUnitId;
    private AtomicReference<String> adId;
    private NativeAdCallback listener;
    private URL url;
    private Ref.ObjectRef<String> publicKey;
    private String kid;
    private ReentrantLock lock;
    private Condition condition;

    public BackgroundTask(AdManager adManager, Activity activity, String adUnitId, AtomicReference<String> adId,
                NativeAdCallback listener, int kind) {
        this.kind = kind;
        this.adManager = adManager;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adId = adId;
        this.listener = listener;
    }

    public BackgroundTask(URL url, Ref.ObjectRef<String> publicKey, String kid, ReentrantLock lock,
                Condition condition, int kind) {
        this.kind = kind;
        this.url = url;
        this.publicKey = publicKey;
        this.kid = kid;
        this.lock = lock;
        this.condition = condition;
    }

    @Override
    public void run() {
        if (kind == 6) {
            loadNative();
        } else {
            fetchKey();
        }
    }

    private void loadNative() {
        // The unit in flight, for whoever holds the reference.
        adId.set(adUnitId);
        AdLoader loader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> listener.onNativeAdReceived(nativeAd))
                .withAdListener(new NativeAdListener(adManager, listener, adUnitId, activity))
                .build();
        new Handler(Looper.getMainLooper()).post(() -> {
            // A finishing screen still loads: the language screen preloads for onboarding as it closes.
            if (activity.isDestroyed()) return;
            loader.loadAd(AdManager.createAdRequest());
        });
    }

    private void fetchKey() {
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder body = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) body.append(line);
                publicKey.element = new JSONObject(body.toString()).optString(kid, null);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w("OidcSecurityUtil", "public key fetch failed", e);
        } finally {
            lock.lock();
            try {
                condition.signalAll();
            } finally {
                lock.unlock();
            }
        }
    }
}
