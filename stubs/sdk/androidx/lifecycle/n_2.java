// Stand-in for lifecycle-common's obfuscated Lifecycle.State; the app's code only imports it.
package androidx.lifecycle;

public enum n_2 {
}
