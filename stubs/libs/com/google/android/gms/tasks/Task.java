// Stand-in for Google Play services' Task (the Play services host app is absent here).
// The result of an asynchronous call; listeners are called on the main looper once it completes.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result; throws IllegalStateException if not complete, RuntimeException if it failed. */
    public abstract TResult getResult();

    /** The result; throws the failure itself when it is an X, otherwise as getResult(). */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    /** The failure, or null when not complete or successful. */
    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
