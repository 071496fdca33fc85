// Stand-in for lifecycle-runtime's obfuscated LifecycleRegistry; the app's code only imports it (it reads
// lifecycle.currentState instead).
package androidx.lifecycle;

public class x_2 {
}
