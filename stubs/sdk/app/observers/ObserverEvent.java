// Stand-in for AndroidX DataStore's CorruptionException (invented name); compile-only.
package app.observers;

public class ObserverEvent extends java.io.IOException {
}
