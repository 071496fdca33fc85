// Stand-in for Vungle's InitializationListener (Vungle is not served on Maven Central).
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}
