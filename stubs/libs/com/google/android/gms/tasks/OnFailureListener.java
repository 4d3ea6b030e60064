// Stand-in for Google Play services' OnFailureListener (the Play services host app is absent here).
// Called on the main looper with the failure when a Task fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
