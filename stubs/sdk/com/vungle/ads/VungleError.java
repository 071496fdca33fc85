// Stand-in for Vungle's VungleError (Vungle is not served on Maven Central).
package com.vungle.ads;

public class VungleError extends Exception {
    public VungleError(int code, String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
