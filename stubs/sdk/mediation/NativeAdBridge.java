// Stand-in for the AdMob-Facebook mediation native ad (compile-only): its video callback.
package mediation;

public class NativeAdBridge {
    public Callback callback;

    public interface Callback {
        void onVideoComplete();
    }
}
