// Stand-in for Play Core's OnSuccessListener (the Play Store is absent here).
// Called on the main looper with the result of a successful Play Core Task.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
