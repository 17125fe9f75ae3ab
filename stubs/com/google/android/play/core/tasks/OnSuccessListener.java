// Stand-in for Play Core's OnSuccessListener (com.google.android.play.core.tasks), whose Play
// Store service is not here: told the result of a task that succeeded.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
