// Stand-in for AndroidX navigationevent's NavigationEventState (invented name); compile-only.
package common;

public abstract class BackState {
}
