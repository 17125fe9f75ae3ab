// Stand-in for QuickBlox (not served by any registry here): the push service of an event.
package com.quickblox.messages.model;

public enum QBPushType {
    GCM
}
