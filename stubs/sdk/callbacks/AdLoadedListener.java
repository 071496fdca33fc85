// Stand-in for an ad adapter's AdLoadedListener (an ad adapter is not served on Maven Central): only library code refers to it; compile-only, called members only.
package callbacks;

public interface AdLoadedListener {
    void onAdLoaded();
}
