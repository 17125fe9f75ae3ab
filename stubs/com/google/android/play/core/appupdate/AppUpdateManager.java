// Stand-in for Play Core's AppUpdateManager (com.google.android.play.core.appupdate), which asks
// the Play Store, not here: the store's stand-in holds no newer version of the app, so it answers
// that no update is available and no update flow starts.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.Collections;

public class AppUpdateManager {
    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, 0, Collections.emptySet()));
    }

    /** Starts no flow (false) unless the info offers an update of that type, which this store never does. */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.newBuilder(appUpdateType).build(), requestCode);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options, int requestCode)
            throws IntentSender.SendIntentException {
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE
                || !appUpdateInfo.isUpdateTypeAllowed(options.appUpdateType())) {
            return false;
        }
        throw new IntentSender.SendIntentException("No store here to run the update flow");
    }
}
