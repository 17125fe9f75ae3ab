// Stand-in for budiyev code-scanner's AutoFocusMode (com.budiyev.android.codescanner), which no
// registry here serves: how the camera would focus.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
