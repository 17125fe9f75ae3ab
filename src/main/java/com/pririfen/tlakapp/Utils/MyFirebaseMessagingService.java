/*
 * Builds each message's fields from the data payload first, fills the gaps from the notification
 * payload and then from defaults, and records the message in AppSession before it broadcasts and
 * notifies. Both stored lists are JSON arrays kept as strings, so each message reads the whole
 * array, appends to it and writes it back. The broadcast therefore carries the array's length
 * after this message is appended.
 */
package com.pririfen.tlakapp.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's push receiver. Each message's body and image are added to the inbox
 * (notification_array, read by ListPushNotification) and to the unread ones (notificationCount,
 * whose length is the dashboard's badge); the new count goes out in the local broadcast
 * "anEvent" under "key", and a notification opens MainActivity with the body and image extras.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Every notification from this service is posted on this channel; Android 8 and later list its
     * name in the app's notification settings.
     */
    private static final String CHANNEL_ID = "tlak_notifications";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        String image = remoteMessage.getData().get("image");
        if (remoteMessage.getNotification() != null) {
            // Data values take precedence: with body "Hi" in the data and "Hello" in the
            // notification, the body is "Hi".
            if (title == null)
                title = remoteMessage.getNotification().getTitle();
            if (body == null)
                body = remoteMessage.getNotification().getBody();
            if (image == null && remoteMessage.getNotification().getImageUrl() != null)
                image = remoteMessage.getNotification().getImageUrl().toString();
        }
        // The defaults keep nulls out of the stored JSON and the notification: the app name as the
        // title, and an empty body and image.
        if (title == null)
            title = getString(R.string.app_name);
        if (body == null)
            body = "";
        if (image == null)
            image = "";

        AppSession mSession = AppSession.getInstance(this);
        int count = 0;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("body", body);
            jsonObject.put("image", image);

            // An empty stored string means there are no messages yet; new JSONArray would reject
            // it as invalid JSON.
            JSONArray notifications = mSession.getNotificationArray().isEmpty() ? new JSONArray() : new JSONArray(mSession.getNotificationArray());
            notifications.put(jsonObject);
            mSession.setNotificationArray(notifications.toString());

            JSONArray unread = mSession.getNotificationCount().isEmpty() ? new JSONArray() : new JSONArray(mSession.getNotificationCount());
            unread.put(jsonObject);
            mSession.setNotificationCount(unread.toString());
            mSession.setNotificationRead(false);
            // With two unread entries already stored, this message makes the count 3.
            count = unread.length();
        } catch (Exception e) {
            // If a stored string isn't a JSON array, the count stays 0, and 0 is what gets
            // broadcast.
            e.printStackTrace();
        }

        Intent event = new Intent("anEvent");
        event.putExtra("key", String.valueOf(count));
        LocalBroadcastManager.getInstance(this).sendBroadcast(event);

        showNotification(title, body, image);
    }

    private void showNotification(String title, String body, String image) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("body", body);
        intent.putExtra("image", image);
        // Using the current time as the request code gives each message its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification that is
        // still shown.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not add a second one, so this call can
            // run on every message.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon_r)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // A time-based id makes each message a separate notification instead of one that replaces
        // the last.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
