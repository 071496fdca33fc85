// Stand-in for the Unity Ads SCAR adapter's IScarLoadListener (compile-only).
package adrequest;

public interface AdLoadListener {
    void onAdLoaded();
}
