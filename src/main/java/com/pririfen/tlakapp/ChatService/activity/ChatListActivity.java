/*
 * Lists the signed-in user's chat dialogs and keeps the rows current while the screen is visible.
 * onCreate shows a blocking progress dialog and wires up the list, the toolbar and row taps.
 * onResumeFinished then registers the chat listeners and reloads the dialogs, which replace the
 * contents of the dialogs list the adapter was built over. Incoming messages from other users go
 * to DialogsManager and to the adapter's row update, and system messages go to DialogsManager; the
 * listeners are removed in onStop and again in onDestroy. Tapping a row clears its unread count
 * and opens ChatActivity with that dialog.
 */
package com.pririfen.tlakapp.ChatService.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBIncomingMessagesManager;
import com.quickblox.chat.QBSystemMessagesManager;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.pririfen.tlakapp.ChatService.adapter.DialogsAdapter;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.manager.DialogsManager;
import com.pririfen.tlakapp.ChatService.mygroup.ChatActivity;
import com.pririfen.tlakapp.ChatService.utils.SharedPrefsHelper;
import com.pririfen.tlakapp.ChatService.utils.callback.QbChatDialogMessageListenerImp;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import java.util.ArrayList;

public class ChatListActivity extends BaseActivity implements DialogsManager.ManagingDialogsCallbacks  {

    private final String TAG = ChatListActivity.class.getSimpleName();

    private DialogsAdapter dialogsAdapter;
    private SwipyRefreshLayout refreshLayout;
    private Toolbar toolbar;
    private ProgressBar progress;
    private boolean isProcessingResultInProgress = false;

    private AppSession mSession;
    private QBIncomingMessagesManager incomingMessagesManager;
    private QBSystemMessagesManager systemMessagesManager;
    /**
     * Each listener is created once per activity and kept, because unregisterQbChatListeners
     * removes listeners by passing these same instances back to the managers.
     */
    private QBChatDialogMessageListener allDialogsMessagesListener = new AllDialogsMessageListener();
    private SystemMessagesListener systemMessagesListener = new SystemMessagesListener();
    private ProgressDialog progressDialog;
    private DialogsManager dialogsManager = new DialogsManager();
    /**
     * The adapter is built over this list instance, so loadDialogListFromQB refills it in place
     * with clear and addAll instead of assigning a new list, then notifies the adapter.
     */
    ArrayList<QBChatDialog> dialogs = new ArrayList<>();


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Listeners are added here and removed in onStop, so a screen that is stopped and resumed
     * registers them again before the dialog list is reloaded.
     */
    @Override
    public void onResumeFinished() {
        registerQbChatListeners();
        loadChatHistory();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterQbChatListeners();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs a second removal after onStop; the null checks in unregisterQbChatListeners
        // let it run even when registration returned early.
        unregisterQbChatListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_dialogs, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        if (menuItemId == R.id.menu_add_chat) {
            gotoMemberView();
        }
        return true;
    }

    private void gotoMemberView() {
        // The title passed to SelectUsersActivity depends on the session's traveler type: exactly
        // "Manager" gives the travelers title and any other value gives the conversation title,
        // while userType is always "admin".
        mSession = AppSession.getInstance(this);
        String admin_chat_activity_title = "";
        if (mSession.getTravelerType().equals("Manager"))
            admin_chat_activity_title = getString(R.string.admin_travelers_title);
        else
            admin_chat_activity_title = getString(R.string.admin_conversation_title);
        Intent it = new Intent(this, SelectUsersActivity.class);
        it.putExtra("userType", "admin");
        it.putExtra("title", admin_chat_activity_title);
        startActivity(it);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        ButterKnife.bind(this);

        // The dialog is not cancelable and is dismissed by the success and error callbacks of
        // loadDialogListFromQB, or by loadChatHistory when no request is made.
        progressDialog = new ProgressDialog(this,R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        initUi();
    }

    private void initUi() {
        mSession = AppSession.getInstance(this);
        LinearLayout ll_chat_empty = (LinearLayout)findViewById(R.id.ll_chat_empty);
        ListView dialogsListView = (ListView) findViewById(R.id.list_dialogs_chats);
        refreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_refresh_layout);
        progress = (ProgressBar) findViewById(R.id.pb_dialogs);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Chats");
        }

        dialogsAdapter = new DialogsAdapter(this, dialogs);
        // The empty layout shows while the list has no items, both before the first load completes
        // and when the server returns no dialogs.
        dialogsListView.setEmptyView(ll_chat_empty);
        dialogsListView.setAdapter(dialogsAdapter);
        dialogsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QBChatDialog chatDialog = (QBChatDialog) parent.getItemAtPosition(position);
                // The unread count is zeroed on the local object before ChatHelper.updateReadCount
                // receives it, so the dialog object handed to ChatActivity under the extra
                // "dialogId" already carries a count of 0.
                chatDialog.setUnreadMessageCount(0);
                ChatHelper.getInstance().updateReadCount(chatDialog);
                Intent intent = new Intent(ChatListActivity.this, ChatActivity.class);
                intent.putExtra("dialogId", chatDialog);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
            }
        });

        refreshLayout.setColorSchemeResources(R.color.color_new_blue, R.color.random_color_2, R.color.random_color_3, R.color.random_color_7);
    }

    private void loadChatHistory() {
        // The list is redrawn with its current contents first, so rows from the last load stay
        // visible while the new request runs.
        if (dialogsAdapter != null) {
            dialogsAdapter.notifyDataSetChanged();
        }
        // A request is made only when a stored chat user with a login exists; otherwise the
        // progress dialog from onCreate is dismissed here, since no callback would dismiss it.
        if (SharedPrefsHelper.getInstance().getQbUser() != null && SharedPrefsHelper.getInstance().getQbUser().getLogin() != null) {
            // load initial chat
            loadDialogListFromQB(true,false);
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    /**
     * Requests the first page of dialogs with skip 0 and limit 100, so at most 100 dialogs are
     * shown.
     */
    private void loadDialogListFromQB(boolean isReload, boolean userHasBeenAddedById) {
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder();
        requestBuilder.setLimit(100);
        requestBuilder.setSkip(0);
        ChatHelper.getInstance().getDialogs(requestBuilder, new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> result, Bundle params) {
                Log.d(TAG, "getDialogs :: onSuccess "+ result.size());

                // Clearing before adding makes each load replace the list, so repeated resumes do
                // not duplicate rows.
                dialogs.clear();
                dialogs.addAll(result);
                if (dialogsAdapter != null) {
                    dialogsAdapter.notifyDataSetChanged();
                }

                // On later resumes the dialog is already dismissed, and this call has no visible
                // effect.
                progressDialog.dismiss();
            }

            @Override
            public void onError(QBResponseException responseException) {
                Log.d(TAG, "onError "+ responseException.getLocalizedMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Obtaining the managers can throw when the chat service session is not ready; in that case
     * nothing is registered and the list changes only on the next load.
     */
    private void registerQbChatListeners() {
        try {
            systemMessagesManager = QBChatService.getInstance().getSystemMessagesManager();
            incomingMessagesManager = QBChatService.getInstance().getIncomingMessagesManager();
        } catch (Exception e) {
            Log.d(TAG, "Can not get SystemMessagesManager. Need relogin. " + e.getMessage());
            return;
        }
        if (incomingMessagesManager == null) {
            Log.d(TAG, "incomingMessagesManager null");
            return;
        }

        systemMessagesManager.addSystemMessageListener(systemMessagesListener);
        incomingMessagesManager.addDialogMessageListener(allDialogsMessagesListener);
        // The activity subscribes to DialogsManager's callbacks only after both chat listeners
        // have been added.
        dialogsManager.addManagingDialogsCallbackListener(this);
    }

    /**
     * Each removal is guarded because registration may have stopped early with one or both
     * managers unset.
     */
    private void unregisterQbChatListeners() {
        if (incomingMessagesManager != null) {
            incomingMessagesManager.removeDialogMessageListrener(allDialogsMessagesListener);
        }
        if (systemMessagesManager != null) {
            systemMessagesManager.removeSystemMessageListener(systemMessagesListener);
        }
        dialogsManager.removeManagingDialogsCallbackListener(this);
    }

    @Override
    public void onDialogCreated(QBChatDialog chatDialog) {
    }

    @Override
    public void onDialogUpdated(String chatDialog) {
        Log.d(TAG, "onDialogUpdated");
    }

    @Override
    public void onNewDialogLoaded(QBChatDialog chatDialog) {
    }

    /**
     * Passes the dialog id and message to the adapter, which updates the matching row; only
     * AllDialogsMessageListener calls this.
     */
    private void updateDialogsAdapter(String dialogueId, QBChatMessage message) {
        dialogsAdapter.updateItem(dialogueId,message);
    }

    private class AllDialogsMessageListener extends QbChatDialogMessageListenerImp {

        @Override
        public void processMessage(String dialogueId, QBChatMessage message, Integer senderId) {
            Log.d(TAG, "Processing received Message: "+message.getBody());
            // Messages the current user sent are skipped, so only messages from others reach
            // DialogsManager and the row update; the Integer ids are compared with equals, not by
            // reference.
            if (!senderId.equals(ChatHelper.getCurrentUser().getId())) {
                dialogsManager.onGlobalMessageReceived(dialogueId, message);
                updateDialogsAdapter(dialogueId,message);
            }
        }

    }

    /**
     * System messages are handed to DialogsManager unchanged; errors are only logged.
     */
    private class SystemMessagesListener implements QBSystemMessageListener {
        @Override
        public void processMessage(QBChatMessage qbChatMessage) {
            Log.d(TAG, "processMessage ");
            dialogsManager.onSystemMessageReceived(qbChatMessage);
        }

        @Override
        public void processError(QBChatException e, QBChatMessage qbChatMessage) {
            Log.d(TAG, "processError "+ e.getLocalizedMessage());
        }
    }

}
