// Stand-in for budiyev code-scanner's DecodeCallback (com.budiyev.android.codescanner), which no
// registry here serves: told the code read (a real ZXing Result).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
