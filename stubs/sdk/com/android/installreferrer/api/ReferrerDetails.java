// Stand-in for Play Install Referrer's ReferrerDetails (not served on Maven Central; compile-only).
package com.android.installreferrer.api;

public class ReferrerDetails {
    public String getInstallReferrer() {
        return null;
    }
}
