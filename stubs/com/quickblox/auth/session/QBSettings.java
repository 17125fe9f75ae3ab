// Stand-in for QuickBlox (not served by any registry here): the account settings of the chat
// server. The in-process server (com.quickblox.core.server.InMemoryServer) needs no keys, so the
// placeholder credentials are accepted as they are and only kept.
package com.quickblox.auth.session;

import android.content.Context;

public class QBSettings {

    private static final QBSettings INSTANCE = new QBSettings();

    private Context context;
    private String applicationId;
    private String authKey;
    private String authSecret;
    private String accountKey;
    private boolean enablePushNotification;

    private QBSettings() {
    }

    public static QBSettings getInstance() {
        return INSTANCE;
    }

    public QBSettings init(Context context, String applicationId, String authKey, String authSecret) {
        this.context = context.getApplicationContext();
        this.applicationId = applicationId;
        this.authKey = authKey;
        this.authSecret = authSecret;
        return this;
    }

    public QBSettings setAccountKey(String accountKey) {
        this.accountKey = accountKey;
        return this;
    }

    public QBSettings setEnablePushNotification(boolean enablePushNotification) {
        this.enablePushNotification = enablePushNotification;
        return this;
    }
}
