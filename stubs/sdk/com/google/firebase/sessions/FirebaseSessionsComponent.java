// Stand-in for Firebase Sessions' FirebaseSessionsComponent (Firebase is not served on Maven Central); compile-only.
package com.google.firebase.sessions;

import app.observers.ObserverEvent;

public interface FirebaseSessionsComponent {
    final class MainModule {
        public static Object c(ObserverEvent e) {
            throw new UnsupportedOperationException();
        }
    }
}
