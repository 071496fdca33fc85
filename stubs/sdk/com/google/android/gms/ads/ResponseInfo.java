// Stand-in for Google Mobile Ads' ResponseInfo (not served on Maven Central): says the ad came from AdMob.
package com.google.android.gms.ads;

import java.util.UUID;

public final class ResponseInfo {
    private final String responseId = UUID.randomUUID().toString();

    /** Used by the stand-in's ads. */
    public static ResponseInfo zza() {
        return new ResponseInfo();
    }

    private ResponseInfo() {
    }

    public String getMediationAdapterClassName() {
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }

    @Override
    public String toString() {
        return "{ \"Response ID\": \"" + responseId + "\", \"Mediation Adapter Class Name\": \""
                + getMediationAdapterClassName() + "\" }";
    }
}
