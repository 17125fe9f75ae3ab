// Stand-in for QuickBlox (not served by any registry here): a request to the in-process chat
// server. performAsync does the work at once (everything is in memory) and answers the callback
// on the main thread, as the real client does.
package com.quickblox.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.exception.QBResponseException;

public class Performer<T> {

    /** The work of one request. */
    public interface Task<T> {
        T run() throws QBResponseException;
    }

    private final Task<T> task;

    public Performer(Task<T> task) {
        this.task = task;
    }

    public void performAsync(final QBEntityCallback<T> callback) {
        try {
            final T result = task.run();
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onSuccess(result, new Bundle());
                    }
                }
            });
        } catch (final QBResponseException e) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            });
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
