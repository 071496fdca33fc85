package app.shared;

import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * A listener that only logs: the result of AppsFlyer's start request, and of a WebRTC description
 * step whose result the caller does not need.
 */
public final class SharedState implements AppsFlyerRequestListener, SdpObserver {
    private static final String TAG = "SharedState";

    @Override
    public void onSuccess() {
        Log.d(TAG, "AppsFlyer started");
    }

    @Override
    public void onError(int code, String message) {
        Log.w(TAG, "AppsFlyer start failed: " + code + " " + message);
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
        Log.d(TAG, "sdp created");
    }

    @Override
    public void onSetSuccess() {
        Log.d(TAG, "sdp set");
    }

    @Override
    public void onCreateFailure(String error) {
        Log.w(TAG, "sdp create failed: " + error);
    }

    @Override
    public void onSetFailure(String error) {
        Log.w(TAG, "sdp set failed: " + error);
    }
}
