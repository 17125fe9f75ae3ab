/*
 * Lists the QuickBlox users it is given, one row each, bound through the view binding the holder
 * keeps. A row shows the full name, or the login when there is none, plus its initial. It also
 * marks the row whose id matches ChatHelper's current user.
 */
package com.pririfen.tlakapp.ChatService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.databinding.GroupUserListItemBinding;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;

/**
 * The members of the tour's group chat (group_user_list_item): initial, name, and "You" for the
 * signed-in user.
 */
public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.MyViewHolder> {

    private final Context context;
    private final ArrayList<QBUser> users;

    public GroupMemberAdapter(Context context, ArrayList<QBUser> users) {
        this.context = context;
        this.users = users;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(GroupUserListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        QBUser user = users.get(position);
        // The login stands in when the full name is null or empty.
        String name = TextUtils.isEmpty(user.getFullName()) ? user.getLogin() : user.getFullName();
        holder.binding.userName.setText(name);
        holder.binding.textUserAvatarTitle.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase());
        QBUser currentUser = ChatHelper.getCurrentUser();
        // Integer values are compared with equals, not by reference; with no current user or no
        // id, the row is not marked.
        boolean isMe = currentUser != null && user.getId() != null && user.getId().equals(currentUser.getId());
        // The label is cleared for other users so a recycled row does not keep "You".
        holder.binding.type.setText(isMe ? "You" : "");
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final GroupUserListItemBinding binding;

        public MyViewHolder(GroupUserListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
