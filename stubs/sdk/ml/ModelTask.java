// Stand-in for Facebook core's obfuscated ModelManager.Task (compile-only).
package ml;

public enum ModelTask {
    MTML_INTEGRITY_DETECT, MTML_APP_EVENT_PREDICTION
}
