// Stand-in for Play Core's AppUpdateManagerFactory (com.google.android.play.core.appupdate), whose
// Play Store service is not here: makes the store stand-in's AppUpdateManager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
