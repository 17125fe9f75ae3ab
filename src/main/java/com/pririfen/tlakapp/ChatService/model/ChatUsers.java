package com.pririfen.tlakapp.ChatService.model;

/**
 * One traveller of the tour's chat board: the traveller's id and name, and the login of the
 * traveller's chat user (null when the traveller has none).
 */
public class ChatUsers {

    private int travelerId;
    private String travelerName;
    private String quickUserID;

    public ChatUsers(int travelerId, String travelerName, String quickUserID) {
        this.travelerId = travelerId;
        this.travelerName = travelerName;
        this.quickUserID = quickUserID;
    }

    public int getTravelerId() {
        return travelerId;
    }

    public String getTravelerName() {
        return travelerName;
    }

    public String getQuickUserID() {
        return quickUserID;
    }

    @Override
    public String toString() {
        return "ChatUsers{travelerId=" + travelerId + ", travelerName='" + travelerName + "', quickUserID='" + quickUserID + "'}";
    }
}
