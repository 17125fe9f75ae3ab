// Stand-in for QuickBlox (not served by any registry here): the dialog and history requests of
// the chat server, answered by the in-process server (com.quickblox.core.server.InMemoryServer)
// for the user of the open session.
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.Performer;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.core.server.InMemoryServer;

import java.util.ArrayList;

public class QBRestChatService {

    private QBRestChatService() {
    }

    /** Creates the dialog; a private dialog that already exists between the two is answered instead. */
    public static Performer<QBChatDialog> createChatDialog(final QBChatDialog dialog) {
        return new Performer<>(new Performer.Task<QBChatDialog>() {
            @Override
            public QBChatDialog run() throws QBResponseException {
                InMemoryServer server = InMemoryServer.getInstance();
                return server.createDialog(server.sessionUserId(), dialog);
            }
        });
    }

    /** The user's dialogs of this type (every type when null), latest message first. */
    public static Performer<ArrayList<QBChatDialog>> getChatDialogs(final QBDialogType type, final QBRequestGetBuilder builder) {
        return new Performer<>(new Performer.Task<ArrayList<QBChatDialog>>() {
            @Override
            public ArrayList<QBChatDialog> run() throws QBResponseException {
                InMemoryServer server = InMemoryServer.getInstance();
                return server.getDialogs(server.sessionUserId(), type, builder.getSkip(), builder.getLimit());
            }
        });
    }

    public static Performer<QBChatDialog> getChatDialogById(final String dialogId) {
        return new Performer<>(new Performer.Task<QBChatDialog>() {
            @Override
            public QBChatDialog run() throws QBResponseException {
                InMemoryServer server = InMemoryServer.getInstance();
                return server.getDialog(server.sessionUserId(), dialogId);
            }
        });
    }

    /** The dialog's history, oldest first. */
    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(final QBChatDialog dialog, final QBRequestGetBuilder builder) {
        return new Performer<>(new Performer.Task<ArrayList<QBChatMessage>>() {
            @Override
            public ArrayList<QBChatMessage> run() throws QBResponseException {
                InMemoryServer server = InMemoryServer.getInstance();
                return server.getMessages(server.sessionUserId(), dialog.getDialogId(), builder.getSkip(), builder.getLimit());
            }
        });
    }

    /** Marks every message of the dialog read by the user. */
    public static Performer<Void> markMessagesAsRead(final String dialogId) {
        return new Performer<>(new Performer.Task<Void>() {
            @Override
            public Void run() throws QBResponseException {
                InMemoryServer server = InMemoryServer.getInstance();
                server.markRead(server.sessionUserId(), dialogId);
                return null;
            }
        });
    }
}
