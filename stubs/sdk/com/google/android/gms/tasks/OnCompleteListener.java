// Stand-in for Play services' OnCompleteListener (Play services tasks are not served on Maven Central).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
