/*
 * Keeps one chat user in a private SharedPreferences file, as a singleton built from the App
 * context. saveQbUser writes the five fields, getQbUser rebuilds a QBUser from them, and
 * removeQbUser deletes all five. The login key's presence marks that a user is kept.
 */
package com.pririfen.tlakapp.ChatService.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pririfen.tlakapp.ChatService.App;
import com.quickblox.users.model.QBUser;

/**
 * Keeps the signed-in chat user (id, login, password, full name, external id) in its own
 * SharedPreferences file, so a later start can sign in to chat again.
 */
public class SharedPrefsHelper {

    private static final String SHARED_PREFS_NAME = "qb_chat";
    private static final String QB_USER_ID = "qb_user_id";
    private static final String QB_USER_LOGIN = "qb_user_login";
    private static final String QB_USER_PASSWORD = "qb_user_password";
    private static final String QB_USER_FULL_NAME = "qb_user_full_name";
    private static final String QB_USER_EXTERNAL_ID = "qb_user_external_id";

    private static SharedPrefsHelper instance;
    private final SharedPreferences sharedPreferences;

    private SharedPrefsHelper() {
        // Built from App.getInstance(), so App must already exist when getInstance is first
        // called.
        sharedPreferences = App.getInstance().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper();
        }
        return instance;
    }

    public void saveQbUser(QBUser qbUser) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The id is stored only when set; getQbUser then leaves it unset instead of returning 0.
        if (qbUser.getId() != null) {
            editor.putInt(QB_USER_ID, qbUser.getId());
        }
        editor.putString(QB_USER_LOGIN, qbUser.getLogin());
        editor.putString(QB_USER_PASSWORD, qbUser.getPassword());
        editor.putString(QB_USER_FULL_NAME, qbUser.getFullName());
        editor.putString(QB_USER_EXTERNAL_ID, qbUser.getExternalId());
        // commit writes synchronously, so a getQbUser right after sees the new values.
        editor.commit();
    }

    public void removeQbUser() {
        sharedPreferences.edit()
                .remove(QB_USER_ID)
                .remove(QB_USER_LOGIN)
                .remove(QB_USER_PASSWORD)
                .remove(QB_USER_FULL_NAME)
                .remove(QB_USER_EXTERNAL_ID)
                .commit();
    }

    /**
     * The kept chat user, or null when none is kept.
     */
    public QBUser getQbUser() {
        // Having no login means no user is kept, even if other keys remain.
        if (!sharedPreferences.contains(QB_USER_LOGIN)) {
            return null;
        }
        QBUser qbUser = new QBUser();
        if (sharedPreferences.contains(QB_USER_ID)) {
            // The default 0 is never used, because contains() was checked first.
            qbUser.setId(sharedPreferences.getInt(QB_USER_ID, 0));
        }
        qbUser.setLogin(sharedPreferences.getString(QB_USER_LOGIN, null));
        qbUser.setPassword(sharedPreferences.getString(QB_USER_PASSWORD, null));
        qbUser.setFullName(sharedPreferences.getString(QB_USER_FULL_NAME, null));
        qbUser.setExternalId(sharedPreferences.getString(QB_USER_EXTERNAL_ID, null));
        return qbUser;
    }
}
