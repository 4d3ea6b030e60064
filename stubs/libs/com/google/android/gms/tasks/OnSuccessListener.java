// Stand-in for Google Play services' OnSuccessListener (the Play services host app is absent here).
// Called on the main looper with the result when a Task succeeds.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
