// Stand-in for budiyev code-scanner's ErrorCallback (com.budiyev.android.codescanner), which no
// registry here serves: told when reading fails with an error.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Exception error);
}
