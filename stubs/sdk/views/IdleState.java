// Stand-in for core's obfuscated ViewCompat class state: viewMap is ViewCompat's per-view map that
// its class initialisation creates; touching it only makes sure ViewCompat is set up.
package views;

import java.util.WeakHashMap;

public final class IdleState {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private IdleState() {
    }
}
