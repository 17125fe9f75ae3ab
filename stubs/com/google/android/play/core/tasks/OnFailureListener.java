// Stand-in for Play Core's OnFailureListener (com.google.android.play.core.tasks), whose Play
// Store service is not here: told the error of a task that failed.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
