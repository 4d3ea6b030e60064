// Stand-in for Google Play services' OnCompleteListener (the Play services host app is absent here).
// Called on the main looper when a Task completes, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
