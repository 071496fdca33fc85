// Stand-in for Play services' OnFailureListener (Play services tasks are not served on Maven Central).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
