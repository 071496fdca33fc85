// Stand-in for Facebook core's obfuscated ModelManager.predict (compile-only): no model, no prediction.
package ml;

public final class ModelPredictor {
    private ModelPredictor() {
    }

    public static String[] predict(ModelTask task, float[][] denseFeatures, String[] texts) {
        return null;
    }
}
