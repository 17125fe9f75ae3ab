// Stand-in for Play Core's AppUpdateType (com.google.android.play.core.install.model), whose Play
// Store service is not here: the kinds of in-app update.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
