package com.pririfen.tlakapp.ChatService.helper;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.pririfen.tlakapp.ChatService.Constants;
import com.pririfen.tlakapp.ChatService.manager.DialogsManager;
import com.pririfen.tlakapp.ChatService.model.ChatBoardList;
import com.pririfen.tlakapp.ChatService.model.ChatUsers;
import com.pririfen.tlakapp.ChatService.model.Group;
import com.pririfen.tlakapp.ChatService.utils.QbDialogHolder;
import com.pririfen.tlakapp.ChatService.utils.SharedPrefsHelper;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogCustomData;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The traveller's chat session: sign-in of the traveller's chat user, the dialogs (the tour's
 * group dialog and private dialogs with fellow travellers), the chat users of the tour's group
 * and the chat board of the tour. Every callback is answered on the main thread.
 */
public class ChatHelper {

    private static final String TAG = ChatHelper.class.getSimpleName();
    private static final int DIALOGS_PAGE = 100;
    private static final String GROUP_ID = "groupId";
    private static final String CUSTOM_DATA_CLASS = "ChatBoard";

    private static ChatHelper instance;

    /**
     * True while loadDialogListFromQB is filling QbDialogHolder, so QbDialogHolder may not hold
     * every dialog yet.
     */
    public boolean isDialogListLoading = false;

    private ChatBoardList chatBoardList;
    private ArrayList<QBUser> dialogUsersList = new ArrayList<>();
    private ArrayList<QBUser> dialogGroupUsersList = new ArrayList<>();
    /** The chat users seen in this run, by id, for their names. */
    private final Map<Integer, QBUser> usersById = new HashMap<>();

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * The user signed in to chat, or null.
     */
    public static QBUser getCurrentUser() {
        return QBChatService.getInstance().getUser();
    }

    /**
     * Sets up the chat account of the app.
     */
    public void initChat(Context context) {
        QBSettings.getInstance().init(context, Constants.APPLICATION_ID, Constants.AUTH_KEY, Constants.AUTH_SECRET);
        QBSettings.getInstance().setAccountKey(Constants.ACCOUNT_KEY);
    }

    public boolean isLogged() {
        return QBChatService.getInstance().isLoggedIn();
    }

    /**
     * Signs the user in (login and password) and then in to chat; the user gets its id, and is
     * kept in SharedPrefsHelper so the next start signs in to chat again. An unknown login or a
     * wrong password answers onError.
     */
    public void login(final QBUser user, final QBEntityCallback<QBUser> callback) {
        QBUsers.signIn(user).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(final QBUser qbUser, Bundle bundle) {
                user.setId(qbUser.getId());
                loginToChat(user, new QBEntityCallback<Void>() {
                    @Override
                    public void onSuccess(Void result, Bundle args) {
                        SharedPrefsHelper.getInstance().saveQbUser(user);
                        usersById.put(qbUser.getId(), qbUser);
                        callback.onSuccess(qbUser, args);
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        callback.onError(e);
                    }
                });
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Signs the user in to chat, unless it already is.
     */
    public void loginToChat(final QBUser user, final QBEntityCallback<Void> callback) {
        QBUser current = getCurrentUser();
        if (current != null && current.getId() != null && current.getId().equals(user.getId())) {
            Log.d(TAG, "loginToChat: already logged in");
            callback.onSuccess(null, new Bundle());
            return;
        }
        QBChatService.getInstance().login(user, callback);
    }

    /**
     * Saves the user's full name and external id (the traveller id) on the chat server.
     */
    public void updateUser(QBUser user, final QBEntityCallback<QBUser> callback) {
        QBUsers.updateUser(user).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                usersById.put(qbUser.getId(), qbUser);
                callback.onSuccess(qbUser, bundle);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Ends the chat session: signs out of chat and the server, forgets the kept user, the dialogs
     * and the chat board.
     */
    public void logOutChat() {
        if (QBChatService.getInstance().isLoggedIn()) {
            QBChatService.getInstance().logout(new QBEntityCallback<Void>() {
                @Override
                public void onSuccess(Void result, Bundle bundle) {
                    Log.d(TAG, "logOutChat: logged out");
                }

                @Override
                public void onError(QBResponseException e) {
                    Log.e(TAG, "logOutChat " + e.getLocalizedMessage());
                }
            });
        }
        QBUsers.signOut().performAsync(null);
        SharedPrefsHelper.getInstance().removeQbUser();
        QbDialogHolder.getInstance().clear();
        chatBoardList = null;
        dialogUsersList = new ArrayList<>();
        dialogGroupUsersList = new ArrayList<>();
        usersById.clear();
    }

    /**
     * Loads the user's dialogs into QbDialogHolder (emptied first when clearDialogHolder), the
     * first page only or every page.
     */
    public void loadDialogListFromQB(boolean clearDialogHolder, boolean loadAllPages) {
        if (clearDialogHolder) {
            QbDialogHolder.getInstance().clear();
        }
        isDialogListLoading = true;
        loadDialogsPage(0, loadAllPages);
    }

    private void loadDialogsPage(final int skip, final boolean loadAllPages) {
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder();
        requestBuilder.setLimit(DIALOGS_PAGE);
        requestBuilder.setSkip(skip);
        getDialogs(requestBuilder, new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                QbDialogHolder.getInstance().addDialogs(dialogs);
                if (loadAllPages && dialogs.size() == DIALOGS_PAGE) {
                    loadDialogsPage(skip + DIALOGS_PAGE, true);
                } else {
                    isDialogListLoading = false;
                }
            }

            @Override
            public void onError(QBResponseException e) {
                isDialogListLoading = false;
                Log.e(TAG, "loadDialogListFromQB " + e.getLocalizedMessage());
            }
        });
    }

    /**
     * The number of dialogs QbDialogHolder holds.
     */
    public int fetchChatRoomList() {
        return QbDialogHolder.getInstance().getDialogs().size();
    }

    /**
     * One page of the user's dialogs, latest first.
     */
    public void getDialogs(QBRequestGetBuilder requestBuilder, QBEntityCallback<ArrayList<QBChatDialog>> callback) {
        QBRestChatService.getChatDialogs(null, requestBuilder).performAsync(callback);
    }

    public void getDialogById(String dialogId, QBEntityCallback<QBChatDialog> callback) {
        QBRestChatService.getChatDialogById(dialogId).performAsync(callback);
    }

    /**
     * Marks every message of the dialog read by the user.
     */
    public void updateReadCount(final QBChatDialog dialog) {
        QBChatDialog held = QbDialogHolder.getInstance().getChatDialogById(dialog.getDialogId());
        if (held != null) {
            held.setUnreadMessageCount(0);
        }
        QBRestChatService.markMessagesAsRead(dialog.getDialogId()).performAsync(new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle bundle) {
                Log.d(TAG, "updateReadCount " + dialog.getDialogId());
            }

            @Override
            public void onError(QBResponseException e) {
                Log.e(TAG, "updateReadCount " + e.getLocalizedMessage());
            }
        });
    }

    /**
     * The tour's group dialogs on the server: the public groups whose custom data holds the
     * group's id.
     */
    public void fetchGroupDialog(final Group group, final QBEntityCallback<ArrayList<QBChatDialog>> callback) {
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder();
        requestBuilder.setLimit(DIALOGS_PAGE);
        QBRestChatService.getChatDialogs(QBDialogType.PUBLIC_GROUP, requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                ArrayList<QBChatDialog> groupDialogs = new ArrayList<>();
                for (QBChatDialog dialog : dialogs) {
                    Integer groupId = dialog.getCustomData() == null ? null : dialog.getCustomData().getInteger(GROUP_ID);
                    if (groupId != null && groupId == group.getGroupId()) {
                        groupDialogs.add(dialog);
                    }
                }
                callback.onSuccess(groupDialogs, bundle);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Creates the tour's group dialog with these users, the group's id in its custom data. The
     * occupants are told by a system message.
     */
    public void createGroupDialogWithSelectedUsers(Group group, ArrayList<QBUser> users, String name, final QBEntityCallback<QBChatDialog> callback) {
        QBChatDialog dialog = new QBChatDialog();
        dialog.setType(QBDialogType.PUBLIC_GROUP);
        dialog.setName(name);
        dialog.setOccupantsIds(userIds(users));
        QBDialogCustomData customData = new QBDialogCustomData(CUSTOM_DATA_CLASS);
        customData.put(GROUP_ID, group.getGroupId());
        dialog.setCustomData(customData);
        createDialog(dialog, callback);
    }

    /**
     * Creates a private dialog with the one user given (a group dialog for more), named so. The
     * other occupants are told by a system message.
     */
    public void createDialogWithSelectedUsers(ArrayList<QBUser> users, String name, final QBEntityCallback<QBChatDialog> callback) {
        QBChatDialog dialog = new QBChatDialog();
        dialog.setType(users.size() == 1 ? QBDialogType.PRIVATE : QBDialogType.GROUP);
        dialog.setName(name);
        dialog.setOccupantsIds(userIds(users));
        createDialog(dialog, callback);
    }

    /**
     * Creates the dialog on the server, keeps it, and tells the other occupants by a system message.
     */
    private void createDialog(QBChatDialog dialog, final QBEntityCallback<QBChatDialog> callback) {
        QBRestChatService.createChatDialog(dialog).performAsync(new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog createdDialog, Bundle bundle) {
                QbDialogHolder.getInstance().addDialog(createdDialog);
                sendSystemMessageAboutCreatingDialog(createdDialog);
                callback.onSuccess(createdDialog, bundle);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Whether QbDialogHolder has a private dialog with the one user given.
     */
    public boolean isPrivateDialogExist(ArrayList<QBUser> users) {
        return users.size() == 1 && QbDialogHolder.getInstance().getPrivateDialogWithUser(users.get(0)) != null;
    }

    /**
     * The chat users of these travellers (looked up by their chat logins); travellers with no chat
     * user are left out.
     */
    public void loadUsersFromDb(List<ChatUsers> chatUsers, final QBEntityCallback<ArrayList<QBUser>> callback) {
        ArrayList<String> logins = new ArrayList<>();
        for (ChatUsers chatUser : chatUsers) {
            if (chatUser.getQuickUserID() != null) {
                logins.add(chatUser.getQuickUserID());
            }
        }
        QBUsers.getUsersByLogins(logins).performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> users, Bundle bundle) {
                putUsers(users);
                callback.onSuccess(users, bundle);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * The chat users with these ids, kept for their names (getUser).
     */
    public void loadUsersByIds(Collection<Integer> ids, final QBEntityCallback<ArrayList<QBUser>> callback) {
        QBUsers.getUsersByIds(ids).performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> users, Bundle bundle) {
                putUsers(users);
                callback.onSuccess(users, bundle);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * A chat user seen in this run, or null.
     */
    public QBUser getUser(Integer id) {
        return usersById.get(id);
    }

    /**
     * The names of the dialog's other occupants that are known, separated by ", ".
     */
    public String getSenderName(QBChatDialog dialog) {
        StringBuilder names = new StringBuilder();
        QBUser current = getCurrentUser();
        for (Integer occupant : dialog.getOccupants()) {
            QBUser user = usersById.get(occupant);
            if (user == null || (current != null && occupant.equals(current.getId()))) {
                continue;
            }
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(user.getFullName() != null ? user.getFullName() : user.getLogin());
        }
        return names.toString();
    }

    public ChatBoardList getChatBoardList() {
        return chatBoardList;
    }

    public void setChatBoardList(ChatBoardList chatBoardList) {
        this.chatBoardList = chatBoardList;
    }

    /** The chat users of the fellow travellers (for private chats). */
    public ArrayList<QBUser> getDialogUsersList() {
        return dialogUsersList;
    }

    public void setDialogUsersList(ArrayList<QBUser> dialogUsersList) {
        this.dialogUsersList = dialogUsersList;
    }

    /** The chat users of the tour's group (for the group dialog). */
    public ArrayList<QBUser> getDialogGroupUsersList() {
        return dialogGroupUsersList;
    }

    public void setDialogGroupUsersList(ArrayList<QBUser> dialogGroupUsersList) {
        this.dialogGroupUsersList = dialogGroupUsersList;
    }

    private void putUsers(List<QBUser> users) {
        for (QBUser user : users) {
            usersById.put(user.getId(), user);
        }
    }

    private static ArrayList<Integer> userIds(List<QBUser> users) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (QBUser user : users) {
            ids.add(user.getId());
        }
        return ids;
    }

    /**
     * Tells each other occupant of the new dialog, so their DialogsManager loads it.
     */
    private void sendSystemMessageAboutCreatingDialog(QBChatDialog dialog) {
        if (QBChatService.getInstance().getSystemMessagesManager() == null) {
            return;
        }
        for (Integer occupant : dialog.getOccupants()) {
            if (occupant.equals(getCurrentUser().getId())) {
                continue;
            }
            QBChatMessage systemMessage = new QBChatMessage();
            systemMessage.setRecipientId(occupant);
            systemMessage.setDialogId(dialog.getDialogId());
            systemMessage.setProperty(DialogsManager.PROPERTY_NOTIFICATION_TYPE, DialogsManager.CREATING_DIALOG);
            try {
                QBChatService.getInstance().getSystemMessagesManager().sendSystemMessage(systemMessage);
            } catch (Exception e) {
                Log.e(TAG, "sendSystemMessageAboutCreatingDialog " + e.getLocalizedMessage());
            }
        }
    }
}
