// Stand-in for Vungle's privacy settings (VunglePrivacySettings; Vungle is not served on Maven
// Central), under the name the app's code uses: keeps the consent it is given.
package com.vungle.ads;

public final class h2_2 {
    private static volatile Boolean gdprConsent;
    private static volatile String gdprMessageVersion;

    private h2_2() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprConsent = optIn;
        gdprMessageVersion = consentMessageVersion;
    }

    public static Boolean getGDPRStatus() {
        return gdprConsent;
    }

    public static String getGDPRMessageVersion() {
        return gdprMessageVersion;
    }
}
