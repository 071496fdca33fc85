// Stand-in for Firestore's MutableDocument (Firebase is not served on Maven Central); compile-only.
package com.google.firebase.firestore.model;

public final class MutableDocument {
}
