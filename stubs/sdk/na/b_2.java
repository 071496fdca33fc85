// Stand-in for Unity Ads' obfuscated SCAR IScarLoadListener (not served on Maven Central;
// compile-only).
package na;

public interface b_2 {
    void onAdLoaded();
}
