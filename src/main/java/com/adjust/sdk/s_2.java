/*
 * A Runnable that performs one of sixteen actions selected by kind, casting b and c per case. Most
 * kinds hand a response or package to an ActivityHandler, AttributionHandler, PackageHandler or
 * PurchaseVerificationHandler. Others deliver a resolved deep link, a verification result, or a
 * value read by an l0_2 to its listener. Usually b is the target and c the argument, but kinds 2
 * to 4 keep the receiving object in c and the value in b.
 */
package com.adjust.sdk;

public final class s_2 implements Runnable {
    // selects which action runs
    public final int kind;
    public final Object b;
    public final Object c;

    public s_2(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ((ActivityHandler) this.b).launchAttributionResponseTasksI((AttributionResponseData)
                        this.c);
                return;
            case 1:
                ((ActivityHandler) this.b).launchPurchaseVerificationResponseTasksI((PurchaseVerificationResponseData)
                        this.c);
                return;
            case 2:
                ((OnDeeplinkResolvedListener) this.c).onDeeplinkResolved(((SdkClickResponseData)
                        this.b).resolvedDeeplink);
                return;
            case 3:
                ((PurchaseVerificationResponseData)
                        this.c).activityPackage.getPurchaseVerificationCallback().
                        onVerificationFinished((AdjustPurchaseVerificationResult) this.b);
                return;
            case 4:
                ((OnDeeplinkResolvedListener) this.c).onDeeplinkResolved((String) this.b);
                return;
            case 5:
                ((ActivityHandler) this.b).sendLicenseVerificationDataI((LicenseData) this.c);
                return;
            case 6:
                ((ActivityHandler) this.b).launchSdkClickResponseTasksI((SdkClickResponseData) this.c);
                return;
            // Here b is the l0_2 that posted this runnable, and its field e holds the listener
            // that receives the value in c.
            case 7:
                ((OnAdidReadListener) ((l0_2) this.b).e).onAdidRead((String) this.c);
                return;
            case 8:
                ((OnAttributionReadListener) ((l0_2) this.b).e).onAttributionRead((AdjustAttribution) this.c);
                return;
            // Kinds 9 to 12 reach the activity handler through a weak reference and do nothing
            // once it has been cleared.
            case 9: {
                AttributionHandler localHandler = (AttributionHandler) this.b;
                IActivityHandler activityHandler = (IActivityHandler) localHandler.activityHandlerWeakRef.get();
                if (activityHandler != null) {
                    localHandler.checkSessionResponseI(activityHandler, (SessionResponseData) this.c);
                }
                return;
            }
            case 10: {
                AttributionHandler localHandler = (AttributionHandler) this.b;
                IActivityHandler activityHandler = (IActivityHandler) localHandler.activityHandlerWeakRef.get();
                if (activityHandler != null) {
                    localHandler.checkSdkClickResponseI(activityHandler, (SdkClickResponseData) this.c);
                }
                return;
            }
            case 11: {
                AttributionHandler localHandler = (AttributionHandler) this.b;
                IActivityHandler activityHandler = (IActivityHandler) localHandler.activityHandlerWeakRef.get();
                if (activityHandler != null) {
                    localHandler.checkAttributionResponseI(activityHandler, (AttributionResponseData) this.c);
                }
                return;
            }
            case 12: {
                AttributionHandler localHandler = (AttributionHandler) this.b;
                IActivityHandler activityHandler = (IActivityHandler) localHandler.activityHandlerWeakRef.get();
                if (activityHandler != null) {
                    ResponseData responseData = (ResponseData) this.c;
                    // An opted-out tracking state takes precedence and triggers the opt-out path
                    // even for an attribution response. Otherwise only attribution responses are
                    // checked, and other response types are ignored.
                    if (responseData.trackingState == TrackingState.OPTED_OUT) {
                        activityHandler.gotOptOutResponse();
                    } else if (responseData instanceof AttributionResponseData) {
                        localHandler.checkAttributionResponseI(activityHandler, (AttributionResponseData) responseData);
                    }
                }
                return;
            }
            case 13:
                ((PackageHandler) this.b).addI((ActivityPackage) this.c);
                return;
            case 14:
                ((PackageHandler) this.b).sendNextI(((ResponseData) this.c).continueIn);
                return;
            // Any kind not matched above, not only 15, sends a purchase verification package.
            default:
                ((PurchaseVerificationHandler) this.b).sendPurchaseVerificationPackageI((ActivityPackage)
                        this.c);
                return;
        }

    }

    // the flag is not used
    public s_2(final Object argument, final boolean flag, final Object target, final int kind) {
        // The argument order differs from the three-argument constructor: the first parameter
        // lands in c and the third in b.
        this.kind = kind;
        this.c = argument;
        this.b = target;
    }

}
