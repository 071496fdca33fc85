// Stand-in for the Adjust SDK's ActivityHandler (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

import android.content.Context;

import java.util.ArrayList;

public class ActivityHandler implements IActivityHandler {
    public static void queueGetAdidWithTimeout(long timeout, OnAdidReadListener listener, ArrayList callbacks, Context context) {
    }

    public static void queueGetAttributionWithTimeout(long timeout, OnAttributionReadListener listener, ArrayList callbacks, Context context) {
    }

    public AdjustConfig getAdjustConfig() {
        // Always null in this stub, unlike Adjust's ActivityHandler, which returns the config it
        // was created with.
        return null;
    }

    public void setAskingAttributionI(boolean askingAttribution) {
    }

    public void launchAttributionResponseTasksI(AttributionResponseData responseData) {
    }

    public void launchPurchaseVerificationResponseTasksI(PurchaseVerificationResponseData responseData) {
    }

    public void launchSdkClickResponseTasksI(SdkClickResponseData responseData) {
    }

    public void sendLicenseVerificationDataI(LicenseData licenseData) {
    }

    @Override
    public void gotOptOutResponse() {
    }
}
