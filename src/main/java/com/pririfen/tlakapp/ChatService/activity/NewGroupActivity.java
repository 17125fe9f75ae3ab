/*
 * Opens the group chat for the group held in ChatHelper's chat board list, finding an existing
 * dialog or creating one. onCreate binds the views, fills the name field and the member list from
 * ChatHelper, and wires up the start button. A tap disables the button, shows the loader and runs
 * createGroup, which looks the dialog up in QbDialogHolder or fetches it from the server. When no
 * dialog exists, createGroup creates one with the group's users; a dialog that is found must pass
 * startChat's type and groupId checks before ChatActivity opens. Failed requests and rejected
 * dialogs hide the loader and re-enable the button, and onResumeFinished re-enables it when the
 * screen comes back.
 */
package com.pririfen.tlakapp.ChatService.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogCustomData;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import com.pririfen.tlakapp.ChatService.adapter.GroupMemberAdapter;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.model.ChatBoardList;
import com.pririfen.tlakapp.ChatService.model.ChatUsers;
import com.pririfen.tlakapp.ChatService.model.Group;
import com.pririfen.tlakapp.ChatService.mygroup.ChatActivity;
import com.pririfen.tlakapp.ChatService.utils.QbDialogHolder;
import com.pririfen.tlakapp.ChatService.utils.ToastUtils;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

public class NewGroupActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = NewGroupActivity.class.getName();
    private static final long CLICK_DELAY = 1000;
    private GroupMemberAdapter adapter;
    private ProgressDialog progressDialog;
    private long lastClickTime = 0;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.start_group)
    Button start_group_btn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_dialog_name)
    TextView etDialogName;
    /**
     * Both fields are read when the activity object is constructed, before onCreate, so the group
     * is fixed for this screen; startChat instead re-reads the group id from ChatHelper at check
     * time.
     */
    ChatBoardList chatBoardList = ChatHelper.getInstance().getChatBoardList();
    Group group = chatBoardList.getGroup();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_chat_name);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The dialog is only created here; showLoader shows it when a click starts the lookup.
        progressDialog = new ProgressDialog(this,R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        System.out.println("Welcome in NewGroupActivity");
        parseData();
        start_group_btn.setOnClickListener(this);
    }

    /**
     * This will show progress in GUI Thread .
     */
    private void showLoader() {
        // runOnUiThread runs the show at once when already on the UI thread and posts it
        // otherwise, so this can also be called from network callbacks.
        if (progressDialog != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.show();
                }
            });
        }
    }

    /**
     * This will hide progress in GUI Thread .
     */
    private void hideLoader() {
        if (progressDialog != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
    }

    private void parseData() {
        // The name field is filled only when a group is set.
        if (group != null) {
            etDialogName.setText(group.getGroupName());
        }
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String title = bundle.getString("title");
                // The action bar title and up arrow are set only when the intent carries an extras
                // bundle, and the title is always the group conversation string resource.
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(R.string.group_conversation_title);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            }
        }

        // The same ChatHelper users list feeds this adapter and createDialogueGroup, so the
        // members shown are the ones a new dialog is requested with.
        adapter = new GroupMemberAdapter(this, ChatHelper.getInstance().getDialogGroupUsersList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * This will check the user exist or not.
     */
    private Boolean isUserExistOnQb(ChatUsers user) {
        // A user matches when a listed user's login equals the given user's quick user ID; a null
        // ID never matches.
        for (QBUser quickBloxUser :ChatHelper.getInstance().getDialogGroupUsersList()) {
            if (user.getQuickUserID()!= null && quickBloxUser.getLogin().equals(user.getQuickUserID())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        //Disable when click so that double click is avoided.
        start_group_btn.setClickable(false);
        // Both flags are cleared here and set back on each failure path and in onResumeFinished,
        // so a second tap cannot start another lookup while one is running.
        start_group_btn.setEnabled(false);
        createGroup();
    }

    /**
     * Create group dialog , if not exist .
     * Else launch the old one.
     */
    private void createGroup() {
        showLoader();
        // When the shared dialog list is not loading, the local holder is checked first and the
        // server is asked only on a miss. While the list is loading the holder may be incomplete,
        // so the server is always asked and its result merged before the lookup.
        if (!ChatHelper.getInstance().isDialogListLoading) {
            final QBChatDialog groupDialog = QbDialogHolder.getInstance().getGroupDialogueId(group.getGroupId());
            if (groupDialog == null) {
                Log.d(TAG, "groupDialog == null");
                ChatHelper.getInstance().fetchGroupDialog(group, new QBEntityCallback<ArrayList<QBChatDialog>>() {
                    @Override
                    public void onSuccess(final ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                        Log.d(TAG, "createGroup .dialogs " + dialogs.size());
                        // The first returned dialog is used; an empty result means the group has
                        // no dialog yet, so one is created.
                        if (dialogs.size() > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Adding the fetched dialogs to the holder lets the next tap
                                    // find the dialog without a request.
                                    QbDialogHolder.getInstance().addDialogs(dialogs);
                                    startChat(dialogs.get(0));
                                }
                            });
                        } else {
                            createDialogueGroup();
                        }
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                start_group_btn.setClickable(true);
                                start_group_btn.setEnabled(true);
                                hideLoader();
                                ToastUtils.shortToast(e.getLocalizedMessage());
                                Log.e(TAG, "loadDialogListFromQB " + e.getLocalizedMessage());
                            }
                        });
                    }
                });
            } else {
                Log.d(TAG, "start chat direct");
                // A cached dialog still goes through startChat's checks.
                startChat(groupDialog);
            }
        } else {
            ChatHelper.getInstance().fetchGroupDialog(group, new QBEntityCallback<ArrayList<QBChatDialog>>() {
                @Override
                public void onSuccess(final ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "createGroup .dialogs " + dialogs.size());
                            QbDialogHolder.getInstance().addDialogs(dialogs);
                            // Here the dialog comes from the holder after the merge, found by
                            // group id, rather than from the first element of the result.
                            QBChatDialog dialogTemp = QbDialogHolder.getInstance().getGroupDialogueId(group.getGroupId());
                            if (dialogTemp == null) {
                                createDialogueGroup();
                            } else {
                                startChat(dialogTemp);
                            }
                        }
                    });
                }

                @Override
                public void onError(QBResponseException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            start_group_btn.setClickable(true);
                            start_group_btn.setEnabled(true);
                            hideLoader();
                            ToastUtils.shortToast(e.getLocalizedMessage());
                        }
                    });
                }
            });
        }
    }

    /**
     * This will launch the chat if the dialog is the current group's public group dialog.
     */
    private void startChat(QBChatDialog qbChatDialog) {
        Log.e(TAG, "startChat.group ");
        // Worked case: a PUBLIC_GROUP dialog whose custom data holds groupId 42 opens only when
        // the current group id is also 42. With id 7 no toast is shown, but the loader is hidden
        // and the button is re-enabled below.
        if (qbChatDialog.getType().equals(QBDialogType.PUBLIC_GROUP)) {
            QBDialogCustomData dialogCustomData = qbChatDialog.getCustomData();
            if (dialogCustomData != null) {
                int id = ChatHelper.getInstance().getChatBoardList().getGroup().getGroupId();
                if (id == dialogCustomData.getInteger("groupId")) {
                    redirectToChatActivity(qbChatDialog);
                    return;
                }
            } else {
                ToastUtils.shortToast("You can't join this group please contact with tour manager");
            }
        } else {
            ToastUtils.shortToast("You can't join this group please contact with tour manager");
        }
        // Reached for every rejected dialog; only the accepted case returns early.
        hideLoader();
        start_group_btn.setClickable(true);
        start_group_btn.setEnabled(true);
    }

    /**
     * This will launch the chat activity .
     */
    public void redirectToChatActivity(QBChatDialog groupDialog) {
        // The button is left disabled when leaving; onResumeFinished enables it again when the
        // user comes back.
        hideLoader();
        Intent chatIntent = new Intent(NewGroupActivity.this, ChatActivity.class);
        chatIntent.putExtra("dialogId", groupDialog);
        startActivity(chatIntent);
    }

    private void createDialogueGroup() {
        // The dialog is requested with the group, ChatHelper's group users list and the group's
        // own name.
        ChatHelper.getInstance().createGroupDialogWithSelectedUsers(group, ChatHelper.getInstance().getDialogGroupUsersList(), group.getGroupName(), new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(final QBChatDialog dialog, Bundle args) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "Creating Dialog Successful");
                        // A newly created dialog opens directly, without startChat's type and
                        // groupId checks.
                        redirectToChatActivity(dialog);
                    }
                });
            }

            @Override
            public void onError(final QBResponseException error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        start_group_btn.setClickable(true);
                        start_group_btn.setEnabled(true);
                        Log.d(TAG, "Creating Dialog Error: " + error.getMessage());
                        hideLoader();
                        ToastUtils.shortToast(error.getLocalizedMessage());
                    }
                });
            }
        });
    }

    @Override
    public void onResumeFinished() {
        // Re-enabling here undoes the disabling done in onClick, for example after returning from
        // ChatActivity.
        super.onResumeFinished();
        start_group_btn.setClickable(true);
        start_group_btn.setEnabled(true);
    }
}
