// Stand-in for QuickBlox (not served by any registry here): receives the system messages sent to
// the signed-in user (called on the main thread).
package com.quickblox.chat.listeners;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;

public interface QBSystemMessageListener {

    void processMessage(QBChatMessage message);

    void processError(QBChatException e, QBChatMessage message);
}
