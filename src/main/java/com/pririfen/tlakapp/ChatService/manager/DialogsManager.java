package com.pririfen.tlakapp.ChatService.manager;

import android.os.Bundle;
import android.util.Log;

import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.utils.QbDialogHolder;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the dialogs of QbDialogHolder up to date with the messages that arrive, and tells the
 * screens that listen: a known dialog has a new message (onDialogUpdated), a dialog not known
 * yet was loaded because a message arrived on it (onNewDialogLoaded), or someone created a
 * dialog with this user (onDialogCreated, from the system message ChatHelper sends to the
 * occupants of a new dialog).
 */
public class DialogsManager {

    public static final String PROPERTY_NOTIFICATION_TYPE = "notification_type";
    public static final String CREATING_DIALOG = "1";

    private static final String TAG = DialogsManager.class.getSimpleName();

    private final Set<ManagingDialogsCallbacks> managingDialogsCallbackListener = new CopyOnWriteArraySet<>();

    public void addManagingDialogsCallbackListener(ManagingDialogsCallbacks listener) {
        if (listener != null) {
            managingDialogsCallbackListener.add(listener);
        }
    }

    public void removeManagingDialogsCallbackListener(ManagingDialogsCallbacks listener) {
        managingDialogsCallbackListener.remove(listener);
    }

    /**
     * A message arrived on a dialog (any dialog of this user).
     */
    public void onGlobalMessageReceived(String dialogId, QBChatMessage chatMessage) {
        if (QbDialogHolder.getInstance().hasDialogWithId(dialogId)) {
            QbDialogHolder.getInstance().updateDialog(dialogId, chatMessage);
            notifyListenersDialogUpdated(dialogId);
        } else {
            ChatHelper.getInstance().getDialogById(dialogId, new QBEntityCallback<QBChatDialog>() {
                @Override
                public void onSuccess(QBChatDialog chatDialog, Bundle bundle) {
                    QbDialogHolder.getInstance().addDialog(chatDialog);
                    notifyListenersNewDialogLoaded(chatDialog);
                }

                @Override
                public void onError(QBResponseException e) {
                    Log.e(TAG, "onGlobalMessageReceived " + e.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * A system message arrived: when it tells of a dialog created with this user, the dialog is
     * loaded and the listeners are told.
     */
    public void onSystemMessageReceived(QBChatMessage systemMessage) {
        if (!CREATING_DIALOG.equals(systemMessage.getProperty(PROPERTY_NOTIFICATION_TYPE))) {
            return;
        }
        ChatHelper.getInstance().getDialogById(systemMessage.getDialogId(), new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog chatDialog, Bundle bundle) {
                QbDialogHolder.getInstance().addDialog(chatDialog);
                notifyListenersDialogCreated(chatDialog);
            }

            @Override
            public void onError(QBResponseException e) {
                Log.e(TAG, "onSystemMessageReceived " + e.getLocalizedMessage());
            }
        });
    }

    private void notifyListenersDialogCreated(QBChatDialog chatDialog) {
        for (ManagingDialogsCallbacks listener : managingDialogsCallbackListener) {
            listener.onDialogCreated(chatDialog);
        }
    }

    private void notifyListenersDialogUpdated(String dialogId) {
        for (ManagingDialogsCallbacks listener : managingDialogsCallbackListener) {
            listener.onDialogUpdated(dialogId);
        }
    }

    private void notifyListenersNewDialogLoaded(QBChatDialog chatDialog) {
        for (ManagingDialogsCallbacks listener : managingDialogsCallbackListener) {
            listener.onNewDialogLoaded(chatDialog);
        }
    }

    /**
     * The screens that show dialogs. onResumeFinished() is where such a screen registers its chat
     * listeners and reloads its dialogs when it comes back to the front.
     */
    public interface ManagingDialogsCallbacks {

        void onDialogCreated(QBChatDialog chatDialog);

        void onDialogUpdated(String chatDialog);

        void onNewDialogLoaded(QBChatDialog chatDialog);

        void onResumeFinished();
    }
}
