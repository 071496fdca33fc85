// Stand-in for Unity Ads's InitListener (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.ironsourceads;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InitListener {
    void onInitSuccess();
    void onInitFailed(IronSourceError error);
}
