// Stand-in for QuickBlox (not served by any registry here): system messages between users (not
// kept in any dialog), sent to one recipient and handed to the recipient's listeners.
package com.quickblox.chat;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.InMemoryServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBSystemMessagesManager {

    private final List<QBSystemMessageListener> listeners = new CopyOnWriteArrayList<>();

    QBSystemMessagesManager() {
    }

    public void addSystemMessageListener(QBSystemMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSystemMessageListener(QBSystemMessageListener listener) {
        listeners.remove(listener);
    }

    /** Sends the message to its recipient (setRecipientId) as the signed-in user. */
    public void sendSystemMessage(QBChatMessage message) throws QBChatException {
        if (!QBChatService.getInstance().isLoggedIn()) {
            throw new QBChatException("You are not logged in to chat");
        }
        try {
            InMemoryServer.getInstance().sendSystemMessage(QBChatService.getInstance().getUser().getId(), message);
        } catch (QBResponseException e) {
            throw new QBChatException(e.getMessage());
        }
    }

    void deliver(QBChatMessage message) {
        for (QBSystemMessageListener listener : listeners) {
            listener.processMessage(message);
        }
    }
}
