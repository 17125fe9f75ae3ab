/*
 * A process-wide singleton that caches chat dialogs in a map keyed by dialog id. Every method is
 * synchronized on the one instance, so callers on different threads share the same map. Dialogs
 * come in through addDialog or addDialogs and are found again by id, by group id or by private
 * occupant. updateDialog changes a cached dialog's last message and unread count in place.
 */
package com.pririfen.tlakapp.ChatService.utils;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogCustomData;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat dialogs known to the app in this run, by dialog id.
 */
public class QbDialogHolder {

    private static QbDialogHolder instance;
    /**
     * LinkedHashMap keeps insertion order; putting an id that is already present replaces the
     * dialog but keeps its original position.
     */
    private final Map<String, QBChatDialog> dialogsMap = new LinkedHashMap<>();

    public static synchronized QbDialogHolder getInstance() {
        if (instance == null) {
            instance = new QbDialogHolder();
        }
        return instance;
    }

    public synchronized void addDialogs(List<QBChatDialog> dialogs) {
        for (QBChatDialog dialog : dialogs) {
            addDialog(dialog);
        }
    }

    public synchronized void addDialog(QBChatDialog dialog) {
        if (dialog != null) {
            dialogsMap.put(dialog.getDialogId(), dialog);
        }
    }

    public synchronized boolean hasDialogWithId(String dialogId) {
        return dialogsMap.containsKey(dialogId);
    }

    public synchronized QBChatDialog getChatDialogById(String dialogId) {
        return dialogsMap.get(dialogId);
    }

    public synchronized ArrayList<QBChatDialog> getDialogs() {
        // Returns a copy, so callers can change the list without touching the cache.
        return new ArrayList<>(dialogsMap.values());
    }

    /**
     * The tour's group dialog: the public group whose custom data holds this group id.
     */
    public synchronized QBChatDialog getGroupDialogueId(int groupId) {
        for (QBChatDialog dialog : dialogsMap.values()) {
            QBDialogCustomData customData = dialog.getCustomData();
            // Only public group dialogs whose custom data carries an integer "groupId" are
            // checked; the first match in insertion order wins.
            if (QBDialogType.PUBLIC_GROUP.equals(dialog.getType()) && customData != null) {
                Integer dialogGroupId = customData.getInteger("groupId");
                if (dialogGroupId != null && dialogGroupId == groupId) {
                    return dialog;
                }
            }
        }
        return null;
    }

    /**
     * The private dialog with this user, or null.
     */
    public synchronized QBChatDialog getPrivateDialogWithUser(QBUser user) {
        for (QBChatDialog dialog : dialogsMap.values()) {
            // Returns the first private dialog whose occupants include the user's id; user must
            // not be null.
            if (QBDialogType.PRIVATE.equals(dialog.getType()) && dialog.getOccupants().contains(user.getId())) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * A message arrived on the dialog: it becomes the last message and one more is unread.
     */
    public synchronized void updateDialog(String dialogId, QBChatMessage message) {
        QBChatDialog dialog = dialogsMap.get(dialogId);
        if (dialog != null) {
            dialog.setLastMessage(message.getBody());
            dialog.setLastMessageDateSent(message.getDateSent());
            // An unread count that was never set becomes 1; a message for a dialog that is not
            // cached changes nothing.
            dialog.setUnreadMessageCount(dialog.getUnreadMessageCount() == null ? 1 : dialog.getUnreadMessageCount() + 1);
        }
    }

    public synchronized void clear() {
        dialogsMap.clear();
    }
}
