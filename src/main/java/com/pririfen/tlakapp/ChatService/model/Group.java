package com.pririfen.tlakapp.ChatService.model;

import java.util.ArrayList;

/**
 * The tour's chat group: its id (kept as "groupId" in the custom data of the group dialog), its
 * name and its travellers.
 */
public class Group {

    private int groupId;
    private String groupName;
    private ArrayList<ChatUsers> travellers;

    public Group(int groupId, String groupName, ArrayList<ChatUsers> travellers) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.travellers = travellers;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public ArrayList<ChatUsers> getTravellers() {
        return travellers;
    }

    @Override
    public String toString() {
        return "Group{groupId=" + groupId + ", groupName='" + groupName + "', travellers=" + travellers.size() + "}";
    }
}
