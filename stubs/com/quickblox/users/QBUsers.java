// Stand-in for QuickBlox (not served by any registry here): the user requests of the chat server,
// answered by the in-process server (com.quickblox.core.server.InMemoryServer).
package com.quickblox.users;

import com.quickblox.core.Performer;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.InMemoryServer;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;

public class QBUsers {

    private QBUsers() {
    }

    /** Creates the account; a login that is taken is refused (422). */
    public static Performer<QBUser> signUp(final QBUser user) {
        return new Performer<>(new Performer.Task<QBUser>() {
            @Override
            public QBUser run() throws QBResponseException {
                return InMemoryServer.getInstance().signUp(user);
            }
        });
    }

    /** Opens the session of the account; an unknown login or a wrong password is refused (401). */
    public static Performer<QBUser> signIn(final QBUser user) {
        return new Performer<>(new Performer.Task<QBUser>() {
            @Override
            public QBUser run() throws QBResponseException {
                return InMemoryServer.getInstance().signIn(user.getLogin(), user.getPassword());
            }
        });
    }

    public static Performer<Void> signOut() {
        return new Performer<>(new Performer.Task<Void>() {
            @Override
            public Void run() {
                InMemoryServer.getInstance().signOut();
                return null;
            }
        });
    }

    /** Updates the signed-in user's own account (full name, external id, password when given). */
    public static Performer<QBUser> updateUser(final QBUser user) {
        return new Performer<>(new Performer.Task<QBUser>() {
            @Override
            public QBUser run() throws QBResponseException {
                return InMemoryServer.getInstance().updateUser(user);
            }
        });
    }

    /** The accounts with these logins; logins with no account are left out. */
    public static Performer<ArrayList<QBUser>> getUsersByLogins(final Collection<String> logins) {
        return new Performer<>(new Performer.Task<ArrayList<QBUser>>() {
            @Override
            public ArrayList<QBUser> run() throws QBResponseException {
                return InMemoryServer.getInstance().getUsersByLogins(logins);
            }
        });
    }

    /** The accounts with these ids; ids with no account are left out. */
    public static Performer<ArrayList<QBUser>> getUsersByIds(final Collection<Integer> ids) {
        return new Performer<>(new Performer.Task<ArrayList<QBUser>>() {
            @Override
            public ArrayList<QBUser> run() throws QBResponseException {
                return InMemoryServer.getInstance().getUsersByIds(ids);
            }
        });
    }
}
