package adconfig;

import android.app.Application;

import java.util.ArrayList;

import adinit.AdInitializer;
import app.shared.SharedState;

/**
 * The ad set-up the application builds at start-up: test devices, app-open switch and unit,
 * SDK keys.
 */
public final class AdConfig {
    public ArrayList<String> testDeviceIds = new ArrayList<>();
    public boolean appOpenEnabled;
    public String appOpenAdUnitId = "";
    public String clientToken = "";
    public String appMetricaKey = "";
    public String vungleAppId = "";
    public String appsFlyerToken = "";
    public Application application;
    public SharedState sharedState;

    /** The configuration in use (the one given to AdInitializer), or an empty one before that. */
    public static AdConfig getInstance() {
        AdConfig config = AdInitializer.getInstance().config;
        return config != null ? config : new AdConfig();
    }
}
