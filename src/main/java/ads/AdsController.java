package ads;

/**
 * Entry of the ad helpers: touched before each banner, interstitial and native request so the
 * process-wide ad state exists; it holds nothing of its own.
 */
public final class AdsController {
    private static AdsController instance;

    private AdsController() {
    }

    public static synchronized AdsController getInstance() {
        if (instance == null) instance = new AdsController();
        return instance;
    }
}
