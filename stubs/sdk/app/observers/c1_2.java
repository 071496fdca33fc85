// Stand-in for an obfuscated ActivityResult handler lambda (nothing in the app constructs the
// callback that calls it; compile-only): invoke(result).
package app.observers;

public interface c1_2 {
    void invoke(androidx.activity.result.ActivityResult result);
}
