// Stand-in for QuickBlox (not served by any registry here): how an event notifies its users.
package com.quickblox.messages.model;

public enum QBNotificationType {
    PUSH
}
