// Stand-in for Facebook core's obfuscated suggested-events PredictionHistoryManager (compile-only).
package suggestedevents;

public final class PredictionHistory {
    private PredictionHistory() {
    }

    public static void addPrediction(String pathId, String predictedEvent) {
    }
}
