/*
 * Holds two parallel lists filled by updateList: the travellers and, at the same index, the chat
 * user whose login equals the traveller's getQuickUserID. Rows follow the travellers' order, not
 * the order of the users. Binding reads the picture from the traveller list JSON kept in
 * AppSession and the unread count from QbDialogHolder. Both the row and its button pass the row's
 * chat user to the listener.
 */
package com.pririfen.tlakapp.ChatService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.ChatService.model.ChatUsers;
import com.pririfen.tlakapp.ChatService.utils.QbDialogHolder;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.databinding.UserListItem2Binding;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fellow travellers one can chat with (user_list_item2): each traveller given to updateList
 * that has a chat user among the users given here, with the traveller's name and picture and the
 * unread count of the private dialog with that user. A tap hands the chat user to the listener.
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.MyViewHolder> {

    private final Context context;
    /**
     * The pool that travellers are matched against; a user with no matching traveller is never
     * shown.
     */
    private final ArrayList<QBUser> users;
    /**
     * Rows whose user is in this list are drawn as activated; contains relies on QBUser equality.
     */
    private final ArrayList<QBUser> selectedUsers;
    private final OnItemClickListener onItemClickListener;
    private final ArrayList<ChatUsers> travellers = new ArrayList<>();
    /**
     * Index i here belongs to travellers index i; only updateList changes the two lists, and it
     * changes them together.
     */
    private final ArrayList<QBUser> travellerUsers = new ArrayList<>();

    public UserAdapter(Context context, ArrayList<QBUser> users, ArrayList<QBUser> selectedUsers, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.users = users;
        this.selectedUsers = selectedUsers;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows these travellers, those that have a chat user.
     */
    public void updateList(ArrayList<ChatUsers> chatUsers) {
        // Both lists are cleared first, so each call replaces the rows instead of appending to
        // them.
        travellers.clear();
        travellerUsers.clear();
        for (ChatUsers chatUser : chatUsers) {
            // e.g. a traveller whose quick user id is "t42" is kept only if some user's login is
            // "t42"; otherwise it is dropped.
            QBUser user = findUser(chatUser.getQuickUserID());
            if (user != null) {
                travellers.add(chatUser);
                travellerUsers.add(user);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(UserListItem2Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ChatUsers traveller = travellers.get(position);
        final QBUser user = travellerUsers.get(position);
        String name = traveller.getTravelerName();

        holder.binding.userName.setText(name);
        holder.binding.textUserAvatarTitle.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase());
        // Looked up on every bind, which parses the stored traveller JSON each time.
        String picture = getProfilePicture(traveller.getTravelerId());
        // Both visibilities are set on each bind because the view may be recycled: a picture hides
        // the initial, and no picture shows it.
        if (TextUtils.isEmpty(picture)) {
            holder.binding.imageviewChat.setVisibility(View.GONE);
            holder.binding.textUserAvatarTitle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imageviewChat.setVisibility(View.VISIBLE);
            holder.binding.textUserAvatarTitle.setVisibility(View.GONE);
            Glide.with(context).load(picture).placeholder(R.drawable.placeholder).into(holder.binding.imageviewChat);
        }

        QBChatDialog privateDialog = QbDialogHolder.getInstance().getPrivateDialogWithUser(user);
        // No private dialog, or a null count, counts as 0, which hides the badge.
        int unread = privateDialog == null || privateDialog.getUnreadMessageCount() == null ? 0 : privateDialog.getUnreadMessageCount();
        if (unread > 0) {
            holder.binding.unreadView.setText(String.valueOf(unread));
            holder.binding.unreadView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.unreadView.setVisibility(View.GONE);
        }

        // Set on every bind, so a recycled row drops the state of its previous user.
        holder.binding.llmain.setActivated(selectedUsers.contains(user));
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(user);
            }
        };
        holder.binding.getRoot().setOnClickListener(clickListener);
        // The same listener on the button makes a tap on it act like a tap on the row.
        holder.binding.btn.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return travellers.size();
    }

    private QBUser findUser(String login) {
        // A traveller without a quick user id matches no user.
        if (login == null) {
            return null;
        }
        for (QBUser user : users) {
            if (login.equals(user.getLogin())) {
                return user;
            }
        }
        return null;
    }

    /**
     * The traveller's picture from the kept traveller list, or "" when it has none.
     */
    private String getProfilePicture(int travelerId) {
        String travelerListData = AppSession.getInstance(context).getTravlerListAPIdata();
        // With no stored traveller list there is nothing to parse, so the initial is shown.
        if (travelerListData.isEmpty()) {
            return "";
        }
        try {
            JSONArray travelerList = new JSONObject(travelerListData).optJSONArray("travelerList");
            // The null check in the loop condition covers a missing "travelerList" key.
            for (int i = 0; travelerList != null && i < travelerList.length(); i++) {
                JSONObject traveler = travelerList.getJSONObject(i);
                if (traveler.optInt("travelerId") == travelerId) {
                    return traveler.optString("profilePicture");
                }
            }
        } catch (Exception e) {
            // A parse error is printed, and the row falls back to the initial through the ""
            // below.
            e.printStackTrace();
        }
        return "";
    }

    public interface OnItemClickListener {
        void onItemClick(QBUser item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final UserListItem2Binding binding;

        public MyViewHolder(UserListItem2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
