// Stand-in for Play Core's OnFailureListener (the Play Store is absent here).
// Called on the main looper with the failure of a failed Play Core Task.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
