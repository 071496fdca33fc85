package prefs;

/**
 * The per-unit interstitial counts in "setting_admob.pref" (a unit at 100 or more is not
 * requested); AdManager reads the file itself and only makes sure the holder exists.
 */
public final class AdPrefs {

    private static AdPrefs instance;

    private AdPrefs() {
    }

    public static synchronized AdPrefs getInstance() {
        if (instance == null) instance = new AdPrefs();
        return instance;
    }
}
