// Stand-in for Facebook core's obfuscated suggested-events FeatureExtractor (compile-only).
package suggestedevents;

import org.json.JSONObject;

public final class ViewFeatures {
    private ViewFeatures() {
    }

    public static float[] denseFeatures(String appName, JSONObject viewTree) {
        return null;
    }

    /**
     * Arguments ignored; the real one joins them, lowercased.
     */
    public static String textFeature(String buttonText, String screenName, String appName) {
        return "";
    }

    public static void handlePrediction(String predictedEvent, String buttonText, float[] denseFeatures) {
    }
}
