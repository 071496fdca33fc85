/*
 * An AsyncTaskExecutor that reads one value in doInBackground and hands it to a listener in
 * onPostExecute. The kind chooses the pair: the SDK version, the enabled flag from the activity
 * state file, or the Google advertising id. The background result becomes the post-execute
 * argument, so both switches must keep the same kind mapping.
 */
package com.adjust.sdk;

import android.content.Context;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;

import text.AdLog;

public final class g0_2 extends AsyncTaskExecutor {
    // selects which value is read and which listener gets it
    public final int kind;
    public final Object b;

    public g0_2(final Object listener, final int kind) {
        super();
        this.kind = kind;
        this.b = listener;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch(this.kind) {
            case 0:
                return Util.getSdkVersion();
            case 1:
                // Kinds 1 and 2 expect params to be a Context array with the context first; kind 0
                // ignores params.
                Context context = ((Context[]) params)[0];
                return Util.isEnabledFromActivityStateFile(context);
            default:
                context = ((Context[])params)[0];
                ILogger logger = AdjustFactory.getLogger();
                String googleAdId = Util.getGoogleAdId(context);
                logger.debug(AdLog.concat("GoogleAdId read " , googleAdId));
                return googleAdId;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch(this.kind) {
            case 0:
                ((OnSdkVersionReadListener) this.b).onSdkVersionRead((String) result);
                break;
            case 1:
                ((OnIsEnabledListener) this.b).onIsEnabledRead((Boolean) result);
                break;
            default:
                String googleAdId = (String) result;
                OnGoogleAdIdReadListener localListener = (OnGoogleAdIdReadListener) this.b;
                // Only the ad-id listener is null-checked; the other two kinds cast the listener
                // and call it directly.
                if (localListener != null) {
                    localListener.onGoogleAdIdRead(googleAdId);
                }
        }

    }
}
