// Stand-in for Unity Ads' obfuscated SCAR rewarded ad (compile-only): c = its listener.
package ra;

public class i_2 {
    public Listener c;

    public interface Listener {
        void onUserEarnedReward();
    }
}
