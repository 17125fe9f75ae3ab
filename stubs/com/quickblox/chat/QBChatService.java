// Stand-in for QuickBlox (not served by any registry here): the chat connection of this app to
// the in-process chat server (com.quickblox.core.server.InMemoryServer). One user at a time is
// signed in; what the server delivers to that user reaches the listeners on the main thread.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.Performer;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.InMemoryServer;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBChatService {

    private static final QBChatService INSTANCE = new QBChatService();

    private volatile QBUser user;
    private final QBIncomingMessagesManager incomingMessagesManager = new QBIncomingMessagesManager();
    private final QBSystemMessagesManager systemMessagesManager = new QBSystemMessagesManager();
    private final Map<String, List<QBChatDialogMessageListener>> dialogListeners = new HashMap<>();

    /** What the server delivers to the signed-in user; handed on on the main thread. */
    private final InMemoryServer.Connection connection = new InMemoryServer.Connection() {
        @Override
        public void onMessage(final String dialogId, final QBChatMessage message, final Integer senderId) {
            Performer.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    incomingMessagesManager.deliver(dialogId, message, senderId);
                    for (QBChatDialogMessageListener listener : dialogListenersOf(dialogId)) {
                        listener.processMessage(dialogId, message, senderId);
                    }
                }
            });
        }

        @Override
        public void onSystemMessage(final QBChatMessage message) {
            Performer.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    systemMessagesManager.deliver(message);
                }
            });
        }

        @Override
        public void onDisconnected() {
            user = null;
        }
    };

    private QBChatService() {
    }

    public static QBChatService getInstance() {
        return INSTANCE;
    }

    /**
     * Signs the user in to chat (by id, or by login when the id is not set) with the password; a
     * user signed in before is signed out first. The chat sign-in also opens the user's session
     * for the other requests.
     */
    public void login(final QBUser qbUser, QBEntityCallback<Void> callback) {
        new Performer<>(new Performer.Task<Void>() {
            @Override
            public Void run() throws QBResponseException {
                QBUser account = InMemoryServer.getInstance().checkCredentials(qbUser);
                if (user != null) {
                    InMemoryServer.getInstance().disconnect(user.getId(), connection);
                }
                qbUser.setId(account.getId());
                user = qbUser;
                InMemoryServer.getInstance().connect(account.getId(), connection);
                return null;
            }
        }).performAsync(callback);
    }

    public void logout(QBEntityCallback<Void> callback) {
        new Performer<>(new Performer.Task<Void>() {
            @Override
            public Void run() throws QBResponseException {
                if (user == null) {
                    throw new QBResponseException(401, "You are not logged in to chat");
                }
                InMemoryServer.getInstance().disconnect(user.getId(), connection);
                user = null;
                return null;
            }
        }).performAsync(callback);
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    /** The user signed in to chat, or null. */
    public QBUser getUser() {
        return user;
    }

    /** The incoming messages of the signed-in user; null while nobody is signed in. */
    public QBIncomingMessagesManager getIncomingMessagesManager() {
        return user == null ? null : incomingMessagesManager;
    }

    /** The system messages of the signed-in user; null while nobody is signed in. */
    public QBSystemMessagesManager getSystemMessagesManager() {
        return user == null ? null : systemMessagesManager;
    }

    /** Used by QBChatDialog.addMessageListener. */
    public synchronized void addDialogListener(String dialogId, QBChatDialogMessageListener listener) {
        List<QBChatDialogMessageListener> listeners = dialogListeners.get(dialogId);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            dialogListeners.put(dialogId, listeners);
        }
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Used by QBChatDialog.removeMessageListener. */
    public synchronized void removeDialogListener(String dialogId, QBChatDialogMessageListener listener) {
        List<QBChatDialogMessageListener> listeners = dialogListeners.get(dialogId);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    private synchronized List<QBChatDialogMessageListener> dialogListenersOf(String dialogId) {
        List<QBChatDialogMessageListener> listeners = dialogListeners.get(dialogId);
        return listeners == null ? new ArrayList<QBChatDialogMessageListener>() : new ArrayList<>(listeners);
    }
}
