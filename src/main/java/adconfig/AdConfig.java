package adconfig;

import android.app.Application;

import java.util.ArrayList;

import adinit.AdInitializer;
import app.shared.SharedState;

/**
 * The ad set-up the application builds at start-up: test devices, app-open switch and unit,
 * SDK keys. Start-up code names three fields differently (adUnitIds = testDeviceIds,
 * enabled = appOpenEnabled, adUnitPrefix = appOpenAdUnitId); both names reach the same value.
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

    public ArrayList<String> getAdUnitIds() {
        return testDeviceIds;
    }

    public void setAdUnitIds(ArrayList<String> ids) {
        testDeviceIds = ids;
    }

    public boolean getEnabled() {
        return appOpenEnabled;
    }

    public void setEnabled(boolean value) {
        appOpenEnabled = value;
    }

    public String getAdUnitPrefix() {
        return appOpenAdUnitId;
    }

    public void setAdUnitPrefix(String unitId) {
        appOpenAdUnitId = unitId;
    }
}
