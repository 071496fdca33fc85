// Stand-in for Vungle's privacy settings (VunglePrivacySettings; Vungle is not served on Maven
// Central), under the name the app's code uses: the consent it is given goes nowhere.
package com.vungle.ads;

public final class h2_2 {
    private h2_2() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
    }
}
