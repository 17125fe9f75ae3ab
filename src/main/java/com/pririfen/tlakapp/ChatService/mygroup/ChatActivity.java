/*
 * Shows and runs the conversation of one chat dialog handed in by the launching intent. onCreate
 * wires the views, registers a message listener on the dialog, loads the occupants' names, then
 * joins (group dialogs only) before paging the history in. Every message goes through addMessage,
 * which skips ids already shown and rebuilds the adapter's rows from the shared messages list;
 * this covers messages from the history, from a successful send or from the listener. The adapter
 * turns that list into day headers and message rows, and tells own messages from others' by
 * comparing the sender with ChatHelper's current user. The listener is removed again in onDestroy.
 */
package com.pririfen.tlakapp.ChatService.mygroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.ChatService.activity.BaseActivity;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.utils.ToastUtils;
import com.pririfen.tlakapp.ChatService.utils.callback.QbChatDialogMessageListenerImp;
import com.pririfen.tlakapp.databinding.ChatLayoutsBinding;
import com.pririfen.tlakapp.databinding.ListItemMessageRightBinding;
import com.pririfen.tlakapp.databinding.ViewChatMessageHeaderBinding;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.model.QBUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * The conversation of one chat dialog, opened with the QBChatDialog under the extra "dialogId":
 * joins a group dialog, shows its history (the user's own messages on the right, the others' on
 * the left with the sender's name, a date header for each day),
 * sends what the user types, shows messages as they arrive, and marks them read.
 */
public class ChatActivity extends BaseActivity {

    /**
     * Key under which the launching intent carries the QBChatDialog as a Serializable; onCreate
     * reads and uses it unconditionally, so the extra is required.
     */
    public static final String EXTRA_DIALOG_ID = "dialogId";

    private static final String TAG = ChatActivity.class.getSimpleName();
    /**
     * Size of each history request; a page that comes back with exactly this many messages is what
     * makes loadChatHistory ask for the next one.
     */
    private static final int HISTORY_PAGE = 100;

    private ChatLayoutsBinding binding;
    private QBChatDialog qbChatDialog;
    private ChatAdapter chatAdapter;
    /**
     * The dialog's messages, oldest first.
     */
    private final ArrayList<QBChatMessage> messages = new ArrayList<>();
    /**
     * Kept in a field so onDestroy removes the same listener object that onCreate added.
     */
    private final QBChatDialogMessageListener chatMessageListener = new ChatMessageListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatLayoutsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The dialog arrives whole in the intent rather than being fetched by id; its type,
        // occupants and id are all read from this copy.
        qbChatDialog = (QBChatDialog) getIntent().getSerializableExtra(EXTRA_DIALOG_ID);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getDialogName());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only text is sent from here: the attachment row and the typing status stay hidden.
        binding.ivChatAttachment.setVisibility(View.GONE);
        binding.llAttachmentPreviewContainer.setVisibility(View.GONE);
        binding.adapterAttachmentPreview.setVisibility(View.GONE);
        binding.dividerChatAttachments.setVisibility(View.GONE);
        binding.tvTypingStatus.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Rows stack from the bottom, so a short conversation sits next to the message field
        // instead of at the top of the screen.
        layoutManager.setStackFromEnd(true);
        binding.rvChatMessages.setLayoutManager(layoutManager);
        chatAdapter = new ChatAdapter();
        binding.rvChatMessages.setAdapter(chatAdapter);

        binding.ivChatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendChatMessage();
            }
        });

        // Registered before the history starts loading so messages arriving meanwhile are not
        // missed; if such a message also comes back in the history, addMessage keeps only one copy
        // by id.
        qbChatDialog.addMessageListener(chatMessageListener);
        loadOccupants();
        // Both calls are asynchronous and run side by side, so names can arrive after the rows are
        // bound; loadUsers therefore rebinds every row when it succeeds.
        joinAndLoadHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener so the dialog no longer holds or calls into this activity once the
        // screen is gone.
        qbChatDialog.removeMessageListener(chatMessageListener);
    }

    private String getDialogName() {
        // A private dialog is titled with the other person's name from ChatHelper; group dialogs,
        // and private ones where no name is found, fall back to the dialog's own name.
        if (QBDialogType.PRIVATE.equals(qbChatDialog.getType())) {
            String senderName = ChatHelper.getInstance().getSenderName(qbChatDialog);
            if (!TextUtils.isEmpty(senderName)) {
                return senderName;
            }
        }
        return qbChatDialog.getName();
    }

    /**
     * The occupants' names, for the messages they send.
     */
    private void loadOccupants() {
        // The dialog's occupant ids are copied into the ArrayList that loadUsersByIds takes.
        loadUsers(new ArrayList<>(qbChatDialog.getOccupants()));
    }

    private void loadUsers(ArrayList<Integer> ids) {
        ChatHelper.getInstance().loadUsersByIds(ids, new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> users, Bundle bundle) {
                // Names are only looked up while a row is bound (ChatHelper.getUser), so rebinding
                // every row lets names that arrived late replace the blanks.
                chatAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(QBResponseException e) {
                Log.e(TAG, "loadUsers " + e.getLocalizedMessage());
            }
        });
    }

    /**
     * A group's messages reach the user once joined; a private dialog needs no join.
     */
    private void joinAndLoadHistory() {
        // The spinner stays until loadChatHistory either finishes its last page or fails.
        binding.progressChat.setVisibility(View.VISIBLE);
        if (QBDialogType.PRIVATE.equals(qbChatDialog.getType())) {
            loadChatHistory(0);
            return;
        }
        qbChatDialog.join(new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle bundle) {
                loadChatHistory(0);
            }

            @Override
            public void onError(QBResponseException e) {
                Log.e(TAG, "join " + e.getLocalizedMessage());
                ToastUtils.shortToast(e.getLocalizedMessage());
                // A failed join still loads the history, which is a separate REST request that
                // does not depend on the join.
                loadChatHistory(0);
            }
        });
    }

    /**
     * The history, page by page from the oldest; then every message is marked read.
     */
    private void loadChatHistory(final int skip) {
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder();
        requestBuilder.setLimit(HISTORY_PAGE);
        // Paging: skip starts at 0 and grows by HISTORY_PAGE on each recursive call.
        requestBuilder.setSkip(skip);
        QBRestChatService.getDialogMessages(qbChatDialog, requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatMessage>>() {
            @Override
            public void onSuccess(ArrayList<QBChatMessage> history, Bundle bundle) {
                for (QBChatMessage message : history) {
                    addMessage(message);
                }
                // Example: 250 messages come in pages of 100, 100 and 50 at skip 0, 100 and 200,
                // and the short page ends it. With exactly 200 messages, a third request returns 0
                // and ends it.
                if (history.size() == HISTORY_PAGE) {
                    loadChatHistory(skip + HISTORY_PAGE);
                    return;
                }
                binding.progressChat.setVisibility(View.GONE);
                // The read count is updated only after the final page has been added, not once per
                // page.
                ChatHelper.getInstance().updateReadCount(qbChatDialog);
            }

            @Override
            public void onError(QBResponseException e) {
                // The spinner is hidden and pages already added stay on screen; no retry is made.
                binding.progressChat.setVisibility(View.GONE);
                Log.e(TAG, "loadChatHistory " + e.getLocalizedMessage());
                ToastUtils.shortToast(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the typed text on the dialog; once sent it shows as the user's own message.
     */
    private void sendChatMessage() {
        // Trimmed, so text made only of spaces sends nothing.
        final String text = binding.etChatMessage.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        final QBChatMessage chatMessage = new QBChatMessage();
        chatMessage.setBody(text);
        // The message is stored in the dialog's history, so it comes back on later history loads.
        chatMessage.setSaveToHistory(true);
        // In seconds, like the dateSent of the history messages; the adapter multiplies by 1000 to
        // get milliseconds.
        chatMessage.setDateSent(System.currentTimeMillis() / 1000);
        // Disabled until the send callback runs, so quick repeated taps cannot send the same text
        // twice.
        binding.ivChatSend.setEnabled(false);
        qbChatDialog.sendMessage(chatMessage, new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle bundle) {
                binding.ivChatSend.setEnabled(true);
                // The field is cleared only on success; after an error the text stays, so the user
                // can send it again.
                binding.etChatMessage.setText("");
                // Added locally because the history is not reloaded after a send; if the listener
                // also delivers the same message with the same id, addMessage keeps one.
                addMessage(chatMessage);
            }

            @Override
            public void onError(QBResponseException e) {
                binding.ivChatSend.setEnabled(true);
                Log.e(TAG, "sendChatMessage " + e.getLocalizedMessage());
                ToastUtils.shortToast(e.getLocalizedMessage());
            }
        });
    }

    private void addMessage(QBChatMessage message) {
        // Linear scan over every shown message. A message with a null id never counts as a
        // duplicate, because equals(null) is false, and a shown message with a null id never
        // matches anything.
        for (QBChatMessage shown : messages) {
            if (shown.getId() != null && shown.getId().equals(message.getId())) {
                return;
            }
        }
        messages.add(message);
        // Rebuilds all rows, including the day headers, rather than inserting one row.
        chatAdapter.refresh();
        // The last row is the newest message; messages is non-empty here, so there are at least a
        // header and a message row.
        binding.rvChatMessages.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    private boolean isOwnMessage(QBChatMessage message) {
        QBUser currentUser = ChatHelper.getCurrentUser();
        // Without a current user or a sender id, a message is treated as someone else's and shown
        // on the left.
        return currentUser != null && message.getSenderId() != null && message.getSenderId().equals(currentUser.getId());
    }

    /**
     * Messages that arrive on this dialog while it is open: shown, and marked read.
     */
    private class ChatMessageListener extends QbChatDialogMessageListenerImp {
        @Override
        public void processMessage(String dialogId, QBChatMessage qbChatMessage, Integer senderId) {
            Log.d(TAG, "processMessage " + qbChatMessage.getBody());
            // Messages for any other dialog id are dropped.
            if (!dialogId.equals(qbChatDialog.getDialogId())) {
                return;
            }
            // An unknown sender's profile is fetched. The message is still shown at once, with a
            // blank name until loadUsers succeeds and rebinds the rows.
            if (ChatHelper.getInstance().getUser(senderId) == null) {
                loadUsers(new ArrayList<>(Collections.singletonList(senderId)));
            }
            addMessage(qbChatMessage);
            // The message is read as it arrives while this screen is open, so the read count is
            // updated straight away.
            ChatHelper.getInstance().updateReadCount(qbChatDialog);
        }
    }

    /**
     * The rows: a date header before each day's first message, then own messages and the others'
     * messages.
     */
    private class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_OWN = 1;
        private static final int TYPE_OTHER = 2;

        /**
         * Uses the device's default locale and time zone; the formatted day text is both the
         * header's label and the key that decides where a new header starts.
         */
        private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        /** Day headers (String) and messages (QBChatMessage), in order. */
        private final ArrayList<Object> items = new ArrayList<>();

        /**
         * Example: m1 and m2 sent on one day and m3 on the next give the rows [day1, m1, m2, day2,
         * m3], five items for three messages.
         */
        void refresh() {
            items.clear();
            String lastDay = null;
            for (QBChatMessage message : messages) {
                // dateSent is in seconds; Date needs milliseconds.
                String day = dayFormat.format(new Date(message.getDateSent() * 1000));
                // Only neighbouring messages are compared, so a header starts wherever the day
                // text changes from the previous message's.
                if (!day.equals(lastDay)) {
                    items.add(day);
                    lastDay = day;
                }
                items.add(message);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            if (item instanceof String) {
                return TYPE_HEADER;
            }
            // Any item that is not a day String is a QBChatMessage.
            return isOwnMessage((QBChatMessage) item) ? TYPE_OWN : TYPE_OTHER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_HEADER) {
                return new HeaderHolder(ViewChatMessageHeaderBinding.inflate(inflater, parent, false));
            }
            // Own messages and others' messages share one layout; onBindViewHolder puts them on
            // the right or the left.
            return new MessageHolder(ListItemMessageRightBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            // A HeaderHolder only ever gets a String item, because header view types are only
            // given to String items.
            if (holder instanceof HeaderHolder) {
                ((HeaderHolder) holder).binding.headerDateTextview.setText((String) item);
                return;
            }
            QBChatMessage message = (QBChatMessage) item;
            String time = timeFormat.format(new Date(message.getDateSent() * 1000));
            ListItemMessageRightBinding row = ((MessageHolder) holder).binding;
            // The row's side is worked out again from the item rather than kept in the holder.
            boolean own = getItemViewType(position) == TYPE_OWN;
            int gravity = own ? Gravity.END : Gravity.START;
            row.llRootMessageItem.setGravity(gravity);
            row.tvMessageBody.setGravity(gravity);
            row.tvTimeSent.setGravity(gravity);
            row.tvMessageBody.setText(message.getBody());
            row.tvTimeSent.setText(time);
            // Both branches set the avatar and name views' visibility explicitly, so a bound row
            // never relies on what its previous binding left behind.
            if (own) {
                row.rlAvatarContainer.setVisibility(View.GONE);
                row.tvAvatarTitle.setVisibility(View.GONE);
                row.tvUserName.setVisibility(View.GONE);
            } else {
                QBUser sender = ChatHelper.getInstance().getUser(message.getSenderId());
                // Name fallback: full name, or the login when the full name is empty, or "" when
                // the sender is not known yet.
                String name = sender == null ? "" : (TextUtils.isEmpty(sender.getFullName()) ? sender.getLogin() : sender.getFullName());
                row.rlAvatarContainer.setVisibility(View.VISIBLE);
                row.tvAvatarTitle.setVisibility(View.VISIBLE);
                // The avatar shows the name's first character in upper case, e.g. "maria" gives
                // "M"; an empty name leaves it blank.
                row.tvAvatarTitle.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase());
                row.tvUserName.setVisibility(View.VISIBLE);
                row.tvUserName.setText(name);
                row.tvUserName.setGravity(gravity);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class HeaderHolder extends RecyclerView.ViewHolder {
        final ViewChatMessageHeaderBinding binding;

        HeaderHolder(ViewChatMessageHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A text message row (list_item_message_right, also for the others' messages): only the
     * body, time and, for the others, the sender show.
     */
    private static class MessageHolder extends RecyclerView.ViewHolder {
        final ListItemMessageRightBinding binding;

        MessageHolder(ListItemMessageRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The attachment, forwarding and status views are hidden once when the holder is
            // created. Nothing in onBindViewHolder shows them again, so they stay hidden every
            // time the holder is rebound.
            View[] attachmentViews = {binding.civAvatar, binding.ivAttachImagePreview, binding.ivAttachVideoPlayIcon,
                    binding.ivAttachVideoPreview, binding.ivMessageStatus, binding.llAttachFileInfoContainer,
                    binding.llAttachVideoInfoContainer, binding.llFileForwardedContainer, binding.llForwardedContainer,
                    binding.llImageForwardedContainer, binding.llVideoForwardedContainer, binding.pbAttachFile,
                    binding.pbAttachImage, binding.pbAttachVideo, binding.rlFileAttachContainer,
                    binding.rlFileAttachPreviewContainer, binding.rlImageAttachContainer, binding.rlVideoAttachContainer,
                    binding.rlVideoAttachPreviewContainer, binding.tvAttachFileName, binding.tvAttachFileSize,
                    binding.tvAttachVideoName, binding.tvAttachVideoSize, binding.tvFileForwardFrom,
                    binding.tvFileForwardFromUser, binding.tvForwardedFrom, binding.tvForwardedFromUser,
                    binding.tvImageForwardFrom, binding.tvImageForwardFromUser, binding.tvVideoForwardFrom,
                    binding.tvVideoForwardFromUser};
            for (View view : attachmentViews) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
