// Stand-in for Play Core's OnCompleteListener (the Play Store is absent here).
// Called on the main looper with a settled Play Core Task.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
