// Stand-in for Play Core's Task (com.google.android.play.core.tasks), whose Play Store service is
// not here: a finished request; its success listeners are called on the main looper, its failure listeners never.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<ResultT> {
    private final ResultT result;

    /** A task that has succeeded with this result. */
    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    /** This task has succeeded, so the listener is never called. */
    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
