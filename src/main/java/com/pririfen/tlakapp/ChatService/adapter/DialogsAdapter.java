/*
 * A ListView adapter over a list of QuickBlox dialogs that it shares with its caller. getView
 * reuses rows by keeping each row's view binding as its tag. updateItem changes the shared list
 * itself: it edits the matching dialog and moves it to the front. Private dialogs take their name
 * from ChatHelper, and other dialogs use their own name.
 */
package com.pririfen.tlakapp.ChatService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.databinding.ListItemDialogBinding;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;

import java.util.ArrayList;

/**
 * The rows of the dialog list (list_item_dialog): name, last message with its time, and the
 * unread count. The list is the caller's, shown as it changes.
 */
public class DialogsAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference; updateItem reorders this very list, so the caller sees the new order too.
     */
    private final ArrayList<QBChatDialog> dialogs;

    public DialogsAdapter(Context context, ArrayList<QBChatDialog> dialogs) {
        this.context = context;
        this.dialogs = dialogs;
    }

    @Override
    public int getCount() {
        return dialogs.size();
    }

    @Override
    public QBChatDialog getItem(int position) {
        return dialogs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow a dialog when updateItem reorders
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemDialogBinding binding;
        // A new row stores its binding in the tag, and a recycled row reads it back, so views are
        // looked up only once per row.
        if (convertView == null) {
            binding = ListItemDialogBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ListItemDialogBinding) convertView.getTag();
        }
        QBChatDialog dialog = getItem(position);

        String name = getDialogName(dialog);
        binding.textDialogName.setText(name);
        // The avatar shows the name's first character in upper case, e.g. "anna" gives "A"; an
        // empty name gives "".
        binding.textDialogAvatarTitle.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase());
        binding.checkboxDialogs.setVisibility(View.GONE);

        binding.textDialogLastMessage.setText(dialog.getLastMessage() == null ? "" : dialog.getLastMessage());
        // The sent time is in seconds and DateUtils expects milliseconds, e.g. 3600 becomes
        // 3,600,000; zero or less hides the time.
        if (dialog.getLastMessageDateSent() > 0) {
            binding.textLastMsgTime.setText(DateUtils.getRelativeTimeSpanString(dialog.getLastMessageDateSent() * 1000));
            binding.textLastMsgTime.setVisibility(View.VISIBLE);
        } else {
            binding.textLastMsgTime.setVisibility(View.GONE);
        }

        // A null unread count counts as 0, which hides the counter.
        int unread = dialog.getUnreadMessageCount() == null ? 0 : dialog.getUnreadMessageCount();
        if (unread > 0) {
            binding.textUnreadCounter.setText(String.valueOf(unread));
            binding.textUnreadCounter.setVisibility(View.VISIBLE);
        } else {
            binding.textUnreadCounter.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    /**
     * A message arrived on the dialog: it becomes the dialog's last message, one more is unread,
     * and the dialog moves to the top.
     */
    public void updateItem(String dialogId, QBChatMessage message) {
        // Linear search by dialog id; an unknown id changes nothing and triggers no redraw.
        for (int i = 0; i < dialogs.size(); i++) {
            QBChatDialog dialog = dialogs.get(i);
            if (dialog.getDialogId().equals(dialogId)) {
                dialog.setLastMessage(message.getBody());
                dialog.setLastMessageDateSent(message.getDateSent());
                // A null count becomes 1, and otherwise it rises by one, e.g. 2 becomes 3.
                dialog.setUnreadMessageCount(dialog.getUnreadMessageCount() == null ? 1 : dialog.getUnreadMessageCount() + 1);
                // Removing and then inserting at 0 moves the dialog to the top, and the dialogs
                // above it shift down one place.
                dialogs.remove(i);
                dialogs.add(0, dialog);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * A private dialog is shown under the other user's name when it is known.
     */
    private String getDialogName(QBChatDialog dialog) {
        // Calling equals on the constant also handles a dialog whose type is null.
        if (QBDialogType.PRIVATE.equals(dialog.getType())) {
            String senderName = ChatHelper.getInstance().getSenderName(dialog);
            // When ChatHelper gives no name, the dialog's own name is used instead.
            if (!TextUtils.isEmpty(senderName)) {
                return senderName;
            }
        }
        return dialog.getName();
    }
}
