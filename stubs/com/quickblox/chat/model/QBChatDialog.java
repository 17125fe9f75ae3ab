// Stand-in for QuickBlox (not served by any registry here): a chat dialog (a private chat or a
// group) as the chat server hands it to one user, with that user's unread count. Sending and
// joining go to the in-process server (com.quickblox.core.server.InMemoryServer) as the user
// signed in to QBChatService.
package com.quickblox.chat.model;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.core.Performer;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.InMemoryServer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBChatDialog implements Serializable {

    private String dialogId;
    private String name;
    private QBDialogType type;
    private ArrayList<Integer> occupantsIds = new ArrayList<>();
    private QBDialogCustomData customData;
    private String lastMessage;
    /** Seconds since the epoch. */
    private long lastMessageDateSent;
    private Integer unreadMessageCount = 0;

    public QBChatDialog() {
    }

    public QBChatDialog(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public QBDialogType getType() {
        return type;
    }

    public void setType(QBDialogType type) {
        this.type = type;
    }

    public List<Integer> getOccupants() {
        return occupantsIds;
    }

    public void setOccupantsIds(List<Integer> occupantsIds) {
        this.occupantsIds = new ArrayList<>(occupantsIds);
    }

    public QBDialogCustomData getCustomData() {
        return customData;
    }

    public void setCustomData(QBDialogCustomData customData) {
        this.customData = customData;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastMessageDateSent() {
        return lastMessageDateSent;
    }

    public void setLastMessageDateSent(long lastMessageDateSent) {
        this.lastMessageDateSent = lastMessageDateSent;
    }

    public Integer getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(Integer unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /** Joins a group dialog, so its messages reach this user (a private dialog needs no join). */
    public void join(QBEntityCallback<Void> callback) {
        new Performer<>(new Performer.Task<Void>() {
            @Override
            public Void run() throws QBResponseException {
                InMemoryServer.getInstance().join(chatUserId(), dialogId);
                return null;
            }
        }).performAsync(callback);
    }

    /**
     * Sends the message on this dialog as the user signed in to chat: it is kept in the dialog's
     * history when saveToHistory is set, and delivered to the other occupants.
     */
    public void sendMessage(final QBChatMessage message, QBEntityCallback<Void> callback) {
        new Performer<>(new Performer.Task<Void>() {
            @Override
            public Void run() throws QBResponseException {
                QBChatMessage sent = InMemoryServer.getInstance().sendMessage(chatUserId(), dialogId, message);
                message.setId(sent.getId());
                message.setDialogId(sent.getDialogId());
                message.setSenderId(sent.getSenderId());
                message.setRecipientId(sent.getRecipientId());
                message.setDateSent(sent.getDateSent());
                return null;
            }
        }).performAsync(callback);
    }

    /** Listens to the messages that arrive on this dialog only. */
    public void addMessageListener(QBChatDialogMessageListener listener) {
        QBChatService.getInstance().addDialogListener(dialogId, listener);
    }

    public void removeMessageListener(QBChatDialogMessageListener listener) {
        QBChatService.getInstance().removeDialogListener(dialogId, listener);
    }

    private static int chatUserId() throws QBResponseException {
        if (!QBChatService.getInstance().isLoggedIn()) {
            throw new QBResponseException(401, "You are not logged in to chat");
        }
        return QBChatService.getInstance().getUser().getId();
    }

    @Override
    public String toString() {
        return "QBChatDialog{id='" + dialogId + "', name='" + name + "', type=" + type
                + ", occupants=" + occupantsIds + ", unread=" + unreadMessageCount + "}";
    }
}
