// Stand-in for QuickBlox (not served by any registry here): a push notification event for some
// users, kept by the in-process server (com.quickblox.core.server.InMemoryServer).
package com.quickblox.messages.model;

import com.quickblox.core.helper.StringifyArrayList;

/**
 * Holds only the fields set here and prints them in toString, while the QuickBlox SDK's QBEvent
 * carries more, such as its event type.
 */
public class QBEvent {

    private Integer id;
    private StringifyArrayList<Integer> userIds;
    private QBEnvironment environment;
    private QBNotificationType notificationType;
    private QBPushType pushType;
    private String message;

    public void setId(Integer id) {
        this.id = id;
    }

    public StringifyArrayList<Integer> getUserIds() {
        return userIds;
    }

    public void setUserIds(StringifyArrayList<Integer> userIds) {
        this.userIds = userIds;
    }

    public void setEnvironment(QBEnvironment environment) {
        this.environment = environment;
    }

    public void setNotificationType(QBNotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public void setPushType(QBPushType pushType) {
        this.pushType = pushType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "QBEvent{id=" + id + ", userIds=" + (userIds == null ? "" : userIds.getItemsAsString())
                + ", environment=" + environment + ", notificationType=" + notificationType
                + ", pushType=" + pushType + ", message='" + message + "'}";
    }
}
