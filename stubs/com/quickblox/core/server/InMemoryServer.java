// Stand-in for QuickBlox (not served by any registry here): the chat server itself, in process.
// It keeps in memory the user accounts (sign-up, sign-in), the dialogs (private and group, with
// their custom data), each dialog's message history with who has read what, and push events; it
// delivers sent messages to the other occupants and system messages to their recipient, through
// the connections of the users signed in to chat (this app's QBChatService).
// A test can act as another user by calling it directly, e.g. signUp(..) then
// sendMessage(otherUserId, dialogId, "text"): the app's listeners of the occupants receive it.
package com.quickblox.core.server;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogCustomData;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything lives in one process-wide instance with a single open session (sessionUserId) for the
 * whole process, not one per client as on the QuickBlox service. A later signIn or
 * checkCredentials therefore replaces the session of any earlier user, and signOut ends it for
 * every caller in the process.
 */
public final class InMemoryServer {

    /** The chat connection of a signed-in user: what the server delivers to that user. */
    public interface Connection {
        void onMessage(String dialogId, QBChatMessage message, Integer senderId);

        void onSystemMessage(QBChatMessage message);

        void onDisconnected();
    }

    private static final class Dialog {
        String id;
        String name;
        QBDialogType type;
        final Set<Integer> occupants = new LinkedHashSet<>();
        final Set<Integer> joined = new LinkedHashSet<>();
        QBDialogCustomData customData;
        long lastActivity;
        final List<QBChatMessage> messages = new ArrayList<>();
        String lastMessage;
        long lastMessageDateSent;

        boolean isMember(int userId) {
            return occupants.contains(userId) || joined.contains(userId);
        }

        boolean isVisibleTo(int userId) {
            return isMember(userId) || type == QBDialogType.PUBLIC_GROUP;
        }
    }

    private static final InMemoryServer INSTANCE = new InMemoryServer();

    /** Accounts by id, with their passwords. */
    private final Map<Integer, QBUser> users = new LinkedHashMap<>();
    private final Map<String, Dialog> dialogs = new LinkedHashMap<>();
    private final Map<Integer, List<Connection>> connections = new HashMap<>();
    private final List<QBEvent> events = new ArrayList<>();
    /** The user of the open session (signed in, or signed in to chat); null when none. */
    private Integer sessionUserId;
    private int nextUserId = 1001;
    private int nextEventId = 1;
    private long nextObjectId = 1;
    private long activity = 0;

    private InMemoryServer() {
    }

    public static InMemoryServer getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- users and sessions

    public synchronized QBUser signUp(QBUser user) throws QBResponseException {
        if (isEmpty(user.getLogin())) {
            throw new QBResponseException(422, "login can't be blank");
        }
        if (isEmpty(user.getPassword())) {
            throw new QBResponseException(422, "password can't be blank");
        }
        if (findByLogin(user.getLogin()) != null) {
            throw new QBResponseException(422, "login has already been taken");
        }
        QBUser account = new QBUser(user);
        account.setId(nextUserId++);
        users.put(account.getId(), account);
        return withoutPassword(account);
    }

    public synchronized QBUser signIn(String login, String password) throws QBResponseException {
        QBUser account = findByLogin(login);
        if (account == null || password == null || !password.equals(account.getPassword())) {
            throw new QBResponseException(401, "Unauthorized");
        }
        sessionUserId = account.getId();
        return withoutPassword(account);
    }

    /** The chat sign-in: the account by id (or by login when the id is not set) and password. */
    public synchronized QBUser checkCredentials(QBUser user) throws QBResponseException {
        QBUser account = user.getId() != null ? users.get(user.getId()) : findByLogin(user.getLogin());
        if (account == null || user.getPassword() == null || !user.getPassword().equals(account.getPassword())) {
            throw new QBResponseException(401, "Unauthorized");
        }
        sessionUserId = account.getId();
        return withoutPassword(account);
    }

    public synchronized void signOut() {
        sessionUserId = null;
    }

    /** The user of the open session; refused (401) when no session is open. */
    public synchronized int sessionUserId() throws QBResponseException {
        if (sessionUserId == null) {
            throw new QBResponseException(401, "Required session does not exist");
        }
        return sessionUserId;
    }

    /** Updates the session user's own account with the fields that are set. */
    public synchronized QBUser updateUser(QBUser user) throws QBResponseException {
        int me = sessionUserId();
        if (user.getId() != null && user.getId() != me) {
            throw new QBResponseException(403, "You can update only your own account");
        }
        QBUser account = users.get(me);
        if (!isEmpty(user.getLogin()) && !user.getLogin().equals(account.getLogin())) {
            if (findByLogin(user.getLogin()) != null) {
                throw new QBResponseException(422, "login has already been taken");
            }
            account.setLogin(user.getLogin());
        }
        if (user.getFullName() != null) {
            account.setFullName(user.getFullName());
        }
        if (user.getExternalId() != null) {
            account.setExternalId(user.getExternalId());
        }
        // A new password is taken without the old one, whereas the QuickBlox service refuses a
        // password change unless the old password is sent with it.
        if (!isEmpty(user.getPassword())) {
            account.setPassword(user.getPassword());
        }
        return withoutPassword(account);
    }

    public synchronized ArrayList<QBUser> getUsersByLogins(Collection<String> logins) {
        ArrayList<QBUser> result = new ArrayList<>();
        for (String login : logins) {
            QBUser account = findByLogin(login);
            if (account != null && !result.contains(account)) {
                result.add(withoutPassword(account));
            }
        }
        return result;
    }

    public synchronized ArrayList<QBUser> getUsersByIds(Collection<Integer> ids) {
        ArrayList<QBUser> result = new ArrayList<>();
        for (Integer id : ids) {
            QBUser account = users.get(id);
            if (account != null && !result.contains(account)) {
                result.add(withoutPassword(account));
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- chat connections

    public synchronized void connect(int userId, Connection connection) {
        List<Connection> list = connections.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            connections.put(userId, list);
        }
        if (!list.contains(connection)) {
            list.add(connection);
        }
    }

    public synchronized void disconnect(int userId, Connection connection) {
        List<Connection> list = connections.get(userId);
        if (list != null) {
            list.remove(connection);
        }
    }

    // ---------------------------------------------------------------- dialogs

    /**
     * Creates a dialog by the creator, who becomes an occupant; every occupant must have an
     * account. A private dialog has two occupants, and the one that already exists between the
     * two is answered instead of a second.
     */
    public synchronized QBChatDialog createDialog(int creatorId, QBChatDialog dialog) throws QBResponseException {
        if (dialog.getType() == null) {
            throw new QBResponseException(422, "type is required");
        }
        Set<Integer> occupants = new LinkedHashSet<>();
        occupants.add(creatorId);
        occupants.addAll(dialog.getOccupants());
        for (Integer occupant : occupants) {
            if (!users.containsKey(occupant)) {
                throw new QBResponseException(404, "User " + occupant + " not found");
            }
        }
        if (dialog.getType() == QBDialogType.PRIVATE) {
            if (occupants.size() != 2) {
                throw new QBResponseException(422, "A private dialog has exactly two occupants");
            }
            for (Dialog existing : dialogs.values()) {
                if (existing.type == QBDialogType.PRIVATE && existing.occupants.equals(occupants)) {
                    return view(existing, creatorId);
                }
            }
        } else if (isEmpty(dialog.getName())) {
            throw new QBResponseException(422, "name is required for a group");
        }
        Dialog created = new Dialog();
        created.id = newObjectId();
        created.name = dialog.getName();
        created.type = dialog.getType();
        created.occupants.addAll(occupants);
        created.customData = dialog.getCustomData() == null ? null : new QBDialogCustomData(dialog.getCustomData());
        created.lastActivity = ++activity;
        dialogs.put(created.id, created);
        return view(created, creatorId);
    }

    /** The dialogs the user can see, of the type (every type when null), latest activity first. */
    public synchronized ArrayList<QBChatDialog> getDialogs(int userId, QBDialogType type, int skip, int limit) {
        List<Dialog> visible = new ArrayList<>();
        for (Dialog dialog : dialogs.values()) {
            if (dialog.isVisibleTo(userId) && (type == null || dialog.type == type)) {
                visible.add(dialog);
            }
        }
        Collections.sort(visible, new Comparator<Dialog>() {
            @Override
            public int compare(Dialog a, Dialog b) {
                return Long.compare(b.lastActivity, a.lastActivity);
            }
        });
        ArrayList<QBChatDialog> result = new ArrayList<>();
        for (int i = Math.max(skip, 0); i < visible.size() && result.size() < limit; i++) {
            result.add(view(visible.get(i), userId));
        }
        return result;
    }

    public synchronized QBChatDialog getDialog(int userId, String dialogId) throws QBResponseException {
        return view(visibleDialog(userId, dialogId), userId);
    }

    /** Joins a group dialog (anyone may join a public group; a group or private one only its occupants). */
    public synchronized void join(int userId, String dialogId) throws QBResponseException {
        Dialog dialog = visibleDialog(userId, dialogId);
        if (dialog.type != QBDialogType.PUBLIC_GROUP && !dialog.occupants.contains(userId)) {
            throw new QBResponseException(403, "You are not an occupant of this dialog");
        }
        dialog.joined.add(userId);
    }

    // ---------------------------------------------------------------- messages

    /**
     * The sender (an occupant, or a user who joined) sends the message on the dialog: it is kept
     * in the history when saveToHistory is set, and delivered to every other member connected.
     */
    public QBChatMessage sendMessage(int senderId, String dialogId, QBChatMessage message) throws QBResponseException {
        QBChatMessage sent;
        List<Connection> receivers = new ArrayList<>();
        synchronized (this) {
            Dialog dialog = dialogs.get(dialogId);
            if (dialog == null) {
                throw new QBResponseException(404, "Dialog not found");
            }
            if (!dialog.isMember(senderId)) {
                throw new QBResponseException(403, "Join the dialog before sending to it");
            }
            sent = new QBChatMessage(message);
            sent.setId(newObjectId());
            sent.setDialogId(dialogId);
            sent.setSenderId(senderId);
            if (sent.getDateSent() <= 0) {
                sent.setDateSent(now());
            }
            sent.setRecipientId(null);
            if (dialog.type == QBDialogType.PRIVATE) {
                for (Integer occupant : dialog.occupants) {
                    if (occupant != senderId) {
                        sent.setRecipientId(occupant);
                    }
                }
            }
            sent.getReadIds().clear();
            sent.getReadIds().add(senderId);
            if (sent.isSaveToHistory()) {
                dialog.messages.add(sent);
                dialog.lastMessage = sent.getBody();
                dialog.lastMessageDateSent = sent.getDateSent();
                dialog.lastActivity = ++activity;
            }
            Set<Integer> members = new LinkedHashSet<>(dialog.occupants);
            members.addAll(dialog.joined);
            members.remove(senderId);
            for (Integer member : members) {
                if (connections.containsKey(member)) {
                    receivers.addAll(connections.get(member));
                }
            }
        }
        // Each receiver is called directly on the sender's thread, after the lock is released and
        // before this method returns. On the QuickBlox service, messages travel to other users
        // over the network instead.
        for (Connection connection : receivers) {
            connection.onMessage(dialogId, new QBChatMessage(sent), senderId);
        }
        return new QBChatMessage(sent);
    }

    /** A text message sent by this user on the dialog and kept in its history. */
    public QBChatMessage sendMessage(int senderId, String dialogId, String body) throws QBResponseException {
        QBChatMessage message = new QBChatMessage();
        message.setBody(body);
        message.setSaveToHistory(true);
        return sendMessage(senderId, dialogId, message);
    }

    /** A system message to its recipient (not kept in any dialog). */
    public void sendSystemMessage(int senderId, QBChatMessage message) throws QBResponseException {
        QBChatMessage sent;
        List<Connection> receivers = new ArrayList<>();
        synchronized (this) {
            if (message.getRecipientId() == null || !users.containsKey(message.getRecipientId())) {
                throw new QBResponseException(404, "Recipient not found");
            }
            sent = new QBChatMessage(message);
            sent.setId(newObjectId());
            sent.setSenderId(senderId);
            sent.setDateSent(now());
            if (connections.containsKey(message.getRecipientId())) {
                receivers.addAll(connections.get(message.getRecipientId()));
            }
        }
        for (Connection connection : receivers) {
            connection.onSystemMessage(new QBChatMessage(sent));
        }
    }

    /** The dialog's history, oldest first. */
    public synchronized ArrayList<QBChatMessage> getMessages(int userId, String dialogId, int skip, int limit) throws QBResponseException {
        Dialog dialog = visibleDialog(userId, dialogId);
        ArrayList<QBChatMessage> result = new ArrayList<>();
        for (int i = Math.max(skip, 0); i < dialog.messages.size() && result.size() < limit; i++) {
            result.add(new QBChatMessage(dialog.messages.get(i)));
        }
        return result;
    }

    public synchronized void markRead(int userId, String dialogId) throws QBResponseException {
        Dialog dialog = visibleDialog(userId, dialogId);
        for (QBChatMessage message : dialog.messages) {
            if (!message.getReadIds().contains(userId)) {
                message.getReadIds().add(userId);
            }
        }
    }

    // ---------------------------------------------------------------- push events

    public synchronized QBEvent createEvent(int userId, QBEvent event) throws QBResponseException {
        if (event.getUserIds() == null || event.getUserIds().isEmpty()) {
            throw new QBResponseException(422, "user_ids are required");
        }
        if (isEmpty(event.getMessage())) {
            throw new QBResponseException(422, "message is required");
        }
        for (Integer id : event.getUserIds()) {
            if (!users.containsKey(id)) {
                throw new QBResponseException(404, "User " + id + " not found");
            }
        }
        // The event is only stored with a counter id. No push notification reaches any device,
        // unlike the QuickBlox service, which sends it to the listed users.
        event.setId(nextEventId++);
        events.add(event);
        return event;
    }

    // ---------------------------------------------------------------- all

    /** Forgets everything and drops every chat connection. */
    public void reset() {
        List<Connection> dropped = new ArrayList<>();
        synchronized (this) {
            for (List<Connection> list : connections.values()) {
                dropped.addAll(list);
            }
            connections.clear();
            users.clear();
            dialogs.clear();
            events.clear();
            sessionUserId = null;
            nextUserId = 1001;
            nextEventId = 1;
            nextObjectId = 1;
            activity = 0;
        }
        for (Connection connection : dropped) {
            connection.onDisconnected();
        }
    }

    private Dialog visibleDialog(int userId, String dialogId) throws QBResponseException {
        Dialog dialog = dialogs.get(dialogId);
        if (dialog == null || !dialog.isVisibleTo(userId)) {
            throw new QBResponseException(404, "Dialog not found");
        }
        return dialog;
    }

    /** The dialog as this user sees it, with the user's unread count. */
    private QBChatDialog view(Dialog dialog, int userId) {
        QBChatDialog view = new QBChatDialog(dialog.id);
        view.setName(dialog.name);
        view.setType(dialog.type);
        view.setOccupantsIds(new ArrayList<>(dialog.occupants));
        view.setCustomData(dialog.customData == null ? null : new QBDialogCustomData(dialog.customData));
        view.setLastMessage(dialog.lastMessage);
        view.setLastMessageDateSent(dialog.lastMessageDateSent);
        int unread = 0;
        for (QBChatMessage message : dialog.messages) {
            if (!message.getReadIds().contains(userId)) {
                unread++;
            }
        }
        view.setUnreadMessageCount(unread);
        return view;
    }

    private QBUser findByLogin(String login) {
        for (QBUser account : users.values()) {
            if (account.getLogin() != null && account.getLogin().equals(login)) {
                return account;
            }
        }
        return null;
    }

    private static QBUser withoutPassword(QBUser account) {
        QBUser copy = new QBUser(account);
        copy.setPassword(null);
        return copy;
    }

    private String newObjectId() {
        // Ids are a counter written as 24 hex digits, in the shape of the service's object ids.
        // They carry no timestamp part and restart at 1 after reset.
        return String.format("%024x", nextObjectId++);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
