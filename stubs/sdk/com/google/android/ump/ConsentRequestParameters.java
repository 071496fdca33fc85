// Stand-in for Google's UMP ConsentRequestParameters (the User Messaging Platform is not served on Maven
// Central); nothing reads it back.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
