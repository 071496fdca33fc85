// Stand-in for Firebase's encoders EncodingException (Firebase is not served on Maven Central); only
// library code names it.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
}
