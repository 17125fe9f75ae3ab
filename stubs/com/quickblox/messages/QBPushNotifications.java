// Stand-in for QuickBlox (not served by any registry here): push notification requests. The
// in-process server (com.quickblox.core.server.InMemoryServer) keeps the events; no push service
// is reached from here.
package com.quickblox.messages;

import com.quickblox.core.Performer;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.InMemoryServer;
import com.quickblox.messages.model.QBEvent;

public class QBPushNotifications {

    private QBPushNotifications() {
    }

    public static Performer<QBEvent> createEvent(final QBEvent event) {
        return new Performer<>(new Performer.Task<QBEvent>() {
            @Override
            public QBEvent run() throws QBResponseException {
                InMemoryServer server = InMemoryServer.getInstance();
                return server.createEvent(server.sessionUserId(), event);
            }
        });
    }
}
