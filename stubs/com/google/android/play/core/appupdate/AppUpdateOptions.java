// Stand-in for Play Core's AppUpdateOptions (com.google.android.play.core.appupdate), whose Play
// Store service is not here: how an update flow is to run.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static Builder newBuilder(int appUpdateType) {
        return new Builder(appUpdateType);
    }

    public int appUpdateType() {
        return appUpdateType;
    }

    public static final class Builder {
        private final int appUpdateType;

        private Builder(int appUpdateType) {
            this.appUpdateType = appUpdateType;
        }

        /** The app has no asset packs here, so there is nothing this could allow to be deleted. */
        public Builder setAllowAssetPackDeletion(boolean allow) {
            return this;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions(appUpdateType);
        }
    }
}
