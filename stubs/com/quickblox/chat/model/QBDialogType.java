// Stand-in for QuickBlox (not served by any registry here): the kinds of chat dialog.
package com.quickblox.chat.model;

public enum QBDialogType {
    /** A group anyone can find and join. */
    PUBLIC_GROUP,
    /** A group of its occupants. */
    GROUP,
    /** Two users. */
    PRIVATE
}
