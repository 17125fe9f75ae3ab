// Stand-in for Play Core's AppUpdateInfo (com.google.android.play.core.appupdate), whose Play Store
// service is not here: what the store says about an update of the app.
package com.google.android.play.core.appupdate;

import java.util.Set;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int updatePriority;
    private final Set<Integer> allowedTypes;

    AppUpdateInfo(int updateAvailability, int updatePriority, Set<Integer> allowedTypes) {
        this.updateAvailability = updateAvailability;
        this.updatePriority = updatePriority;
        this.allowedTypes = allowedTypes;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** 0 (lowest) to 5. */
    public int updatePriority() {
        return updatePriority;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return allowedTypes.contains(appUpdateType);
    }
}
