// Stand-in for Google Play services' TaskCompletionSource (the Play services host app is absent here).
// Makes a Task and completes it once, with a result or a failure; the stand-in location client
// uses it. Listeners, whenever added, are called on the main looper after completion.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {

    private final SimpleTask<TResult> task = new SimpleTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            // This throws a plain IllegalStateException. Play services throws its
            // DuplicateTaskCompletionException, which is a subclass of IllegalStateException.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("exception is null");
        }
        return task.complete(null, e);
    }

    private static final class SimpleTask<T> extends Task<T> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private T result;
        private Exception exception;

        synchronized boolean complete(T value, Exception failure) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            for (Runnable r : pending) {
                main.post(r);
            }
            pending.clear();
            return true;
        }

        private synchronized void whenComplete(Runnable r) {
            if (complete) {
                main.post(r);
            } else {
                pending.add(r);
            }
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized T getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Wraps the failure in a plain RuntimeException. Play services throws
                // RuntimeExecutionException, so code that catches that exact type never matches
                // here.
                throw new RuntimeException(exception);
            }
            return result;
        }

        @Override
        public synchronized <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
            if (complete && exception != null && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            return getResult();
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
            whenComplete(() -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task<T> addOnSuccessListener(final OnSuccessListener<? super T> listener) {
            whenComplete(() -> {
                if (isSuccessful()) {
                    listener.onSuccess(result);
                }
            });
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(final OnFailureListener listener) {
            whenComplete(() -> {
                Exception e = getException();
                if (e != null) {
                    listener.onFailure(e);
                }
            });
            return this;
        }
    }
}
