/*
 * Base QBChatDialogMessageListener that does nothing with messages and only logs errors;
 * ChatActivity's listener extends it and overrides processMessage.
 */
package com.pririfen.tlakapp.ChatService.utils.callback;

import android.util.Log;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatMessage;

/**
 * A dialog message listener that ignores messages and logs errors; subclasses override what they
 * handle.
 */
public class QbChatDialogMessageListenerImp implements QBChatDialogMessageListener {

    private static final String TAG = QbChatDialogMessageListenerImp.class.getSimpleName();

    public QbChatDialogMessageListenerImp() {
    }

    @Override
    public void processMessage(String dialogId, QBChatMessage qbChatMessage, Integer senderId) {
    }

    @Override
    public void processError(String dialogId, QBChatException e, QBChatMessage qbChatMessage, Integer senderId) {
        // The error is only logged; nothing is retried or shown to the user.
        Log.e(TAG, "processError " + dialogId + ": " + e.getLocalizedMessage());
    }
}
