package com.pririfen.tlakapp.ChatService.listener;

import com.quickblox.users.model.QBUser;

import java.util.ArrayList;

/**
 * Told when the traveller's chat user is registered: signed in and its occupant id sent to the
 * server.
 */
public interface QBRegisterListener {

    void userCreated(ArrayList<QBUser> qbUsers);
}
