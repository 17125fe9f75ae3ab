// Stand-in for QuickBlox (not served by any registry here): a chat message (or a system message)
// of the chat server.
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Carries only the fields the in-process server uses; the QuickBlox class also has attachments,
 * which this stub lacks.
 */
public class QBChatMessage implements Serializable {

    private String id;
    private String dialogId;
    private String body;
    private Integer senderId;
    private Integer recipientId;
    /** Seconds since the epoch. */
    private long dateSent;
    private boolean saveToHistory;
    private final HashMap<String, String> properties = new HashMap<>();
    private final ArrayList<Integer> readIds = new ArrayList<>();

    public QBChatMessage() {
    }

    public QBChatMessage(QBChatMessage other) {
        this.id = other.id;
        this.dialogId = other.dialogId;
        this.body = other.body;
        this.senderId = other.senderId;
        this.recipientId = other.recipientId;
        this.dateSent = other.dateSent;
        this.saveToHistory = other.saveToHistory;
        this.properties.putAll(other.properties);
        this.readIds.addAll(other.readIds);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    public Integer getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Integer recipientId) {
        this.recipientId = recipientId;
    }

    public long getDateSent() {
        return dateSent;
    }

    public void setDateSent(long dateSent) {
        this.dateSent = dateSent;
    }

    public boolean isSaveToHistory() {
        return saveToHistory;
    }

    public void setSaveToHistory(boolean saveToHistory) {
        this.saveToHistory = saveToHistory;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    public List<Integer> getReadIds() {
        return readIds;
    }
}
