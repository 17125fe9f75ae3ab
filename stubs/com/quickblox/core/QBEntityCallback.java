// Stand-in for QuickBlox (not served by any registry here): the answer of a request to the chat
// server. The stand-in calls it on the main thread.
package com.quickblox.core;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;

public interface QBEntityCallback<T> {

    void onSuccess(T result, Bundle params);

    void onError(QBResponseException e);
}
