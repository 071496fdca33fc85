// Stand-in for Firebase's inject.Provider (Firebase is not served on Maven Central).
package com.google.firebase.inject;

public interface Provider<T> {
}
