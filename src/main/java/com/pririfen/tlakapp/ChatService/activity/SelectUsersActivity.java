/*
 * Reads the group's travellers from ChatHelper, drops the signed-in traveller, and asks ChatHelper
 * to load their chat users. When they arrive, a UserAdapter lists them, and a tap opens a private
 * chat. openPrivateChat reuses a private dialog that QbDialogHolder already holds, or creates one
 * named after the user. startChat then opens ChatActivity with that dialog and closes this screen.
 * A non-cancellable progress dialog covers each network wait and is dismissed on both success and
 * error.
 */
package com.pririfen.tlakapp.ChatService.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririfen.tlakapp.ChatService.adapter.UserAdapter;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.model.ChatBoardList;
import com.pririfen.tlakapp.ChatService.model.ChatUsers;
import com.pririfen.tlakapp.ChatService.mygroup.ChatActivity;
import com.pririfen.tlakapp.ChatService.utils.QbDialogHolder;
import com.pririfen.tlakapp.ChatService.utils.ToastUtils;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.databinding.ContentSelectUsersBinding;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;

/**
 * Picks a fellow traveller of the tour's group to chat with: the private dialog with that
 * traveller opens (the one that exists, or a new one). The title comes in the extra "title".
 */
public class SelectUsersActivity extends BaseActivity {

    private static final String TAG = SelectUsersActivity.class.getSimpleName();

    private ContentSelectUsersBinding binding;
    private ProgressDialog progressDialog;
    private AppSession mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentSelectUsersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Supplies the signed-in traveller's id, which loadUsers uses to leave the user out of the
        // list.
        mSession = AppSession.getInstance(this);

        Bundle bundle = getIntent().getExtras();
        // Without the "title" extra the screen keeps its default title.
        if (bundle != null && bundle.getString("title") != null) {
            setTitle(bundle.getString("title"));
        }

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        // Not cancellable, so the user cannot act while a load or a dialog creation is pending.
        progressDialog.setCancelable(false);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        loadUsers();
    }

    /**
     * The travellers of the tour's group other than the user, with their chat users.
     */
    private void loadUsers() {
        ChatBoardList chatBoardList = ChatHelper.getInstance().getChatBoardList();
        // Shows a toast and returns, leaving the list empty; nothing retries the load later.
        if (chatBoardList == null || chatBoardList.getGroup() == null) {
            ToastUtils.shortToast("No travellers to chat with yet");
            return;
        }
        final ArrayList<ChatUsers> travellers = new ArrayList<>();
        for (ChatUsers traveller : chatBoardList.getGroup().getTravellers()) {
            // Compared as strings because the session keeps the id as a string; e.g. traveller 42
            // is skipped when the session id is "42".
            if (!String.valueOf(traveller.getTravelerId()).equals(mSession.getTravelIdAPIdata())) {
                travellers.add(traveller);
            }
        }
        progressDialog.show();
        ChatHelper.getInstance().loadUsersFromDb(travellers, new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> users, Bundle bundle) {
                progressDialog.dismiss();
                ChatHelper.getInstance().setDialogUsersList(users);
                // The empty selected list means no row is drawn as activated.
                UserAdapter adapter = new UserAdapter(SelectUsersActivity.this, users, new ArrayList<QBUser>(), new UserAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(QBUser item) {
                        openPrivateChat(item);
                    }
                });
                binding.recyclerview.setAdapter(adapter);
                // The adapter shows nothing until updateList runs, and it keeps only travellers
                // that have a matching user among those just loaded.
                adapter.updateList(travellers);
            }

            @Override
            public void onError(QBResponseException e) {
                progressDialog.dismiss();
                Log.e(TAG, "loadUsers " + e.getLocalizedMessage());
                ToastUtils.shortToast(e.getLocalizedMessage());
            }
        });
    }

    private void openPrivateChat(QBUser user) {
        ArrayList<QBUser> selectedUsers = new ArrayList<>();
        selectedUsers.add(user);
        // An existing private dialog is reused with no network call; a dialog is created only when
        // none exists.
        if (ChatHelper.getInstance().isPrivateDialogExist(selectedUsers)) {
            startChat(QbDialogHolder.getInstance().getPrivateDialogWithUser(user));
            return;
        }
        progressDialog.show();
        // The new dialog is named after the chosen user's full name.
        ChatHelper.getInstance().createDialogWithSelectedUsers(selectedUsers, user.getFullName(), new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog dialog, Bundle bundle) {
                progressDialog.dismiss();
                startChat(dialog);
            }

            @Override
            public void onError(QBResponseException e) {
                progressDialog.dismiss();
                Log.e(TAG, "createDialog " + e.getLocalizedMessage());
                ToastUtils.shortToast(e.getLocalizedMessage());
            }
        });
    }

    private void startChat(QBChatDialog dialog) {
        Intent intent = new Intent(this, ChatActivity.class);
        // The whole dialog object goes under the "dialogId" key, not just its id.
        intent.putExtra("dialogId", dialog);
        startActivity(intent);
        // Closing the picker means back from the chat skips it and returns to the screen before
        // it.
        finish();
    }
}
