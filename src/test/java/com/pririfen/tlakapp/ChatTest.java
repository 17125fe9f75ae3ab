/*
 * Robolectric tests of the chat screens, run against the in-memory chat server that the app also
 * reaches through the QuickBlox classes. setUp clears that server, starts the host and signs up
 * Arjun's chat user. Each test then logs in as Liam Brooks, opens the chat tab and follows a tap
 * into ChatActivity. Checks read the dialog the screen received, the rows it shows, and what the
 * server kept. groupOf plays the other side by creating group dialogs tagged with a tour group id,
 * and chat.sendMessage posts as Arjun.
 */
package com.pririfen.tlakapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.mygroup.ChatActivity;
import com.pririfen.tlakapp.ChatService.utils.QbDialogHolder;
import com.pririfen.tlakapp.Fragments.Home.FragmentChat;
import com.pririfen.tlakapp.Fragments.Home.FragmentHome;
import com.pririfen.tlakapp.Fragments.Profile.FragmentProfile;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogCustomData;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.server.InMemoryServer;
import com.quickblox.users.model.QBUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The tour group id the app is expected to match: its created group must carry it as
     * "groupId", and 502 stands for a different tour.
     */
    private static final int TOUR_GROUP = 501;
    /**
     * getInstance returns one server for every test in the run, so setUp resets it before anything
     * else.
     */
    private final InMemoryServer chat = InMemoryServer.getInstance();
    /** Arjun Mehta, a fellow traveller of the seed tour with a chat user (login and password from the seed). */
    private int arjun;

    @Before
    public void setUp() throws Exception {
        // Cleared first so that counts such as the two public groups and the one private dialog
        // asserted later include no dialogs from an earlier test.
        chat.reset();
        Host.start();
        QBUser user = new QBUser();
        user.setLogin("tlak201");
        user.setPassword("tlak201pass");
        user.setFullName("Arjun Mehta");
        // The id the server assigns is kept because occupants, senders and per-user queries such
        // as getDialogs are all keyed by it.
        arjun = chat.signUp(user).getId();
    }

    @Test
    public void startConnectsTheStoredChatUserAndLoadsTheDialogs() throws Exception {
        Host.login(Host.PASSCODE, "Liam Brooks");
        Host.waitFor("the chat sign-in", () -> ChatHelper.getInstance().isLogged());
        // Created while signed in and before the sign-out, so the dialog already exists on the
        // server when the relaunched app loads its dialogs.
        String group = groupOf(arjun, TOUR_GROUP).getDialogId();
        // Signing out and waiting for it means the launch below has to connect the stored chat
        // user again rather than finding a live session.
        QBChatService.getInstance().logout(null);
        Host.waitFor("the sign-out", () -> !ChatHelper.getInstance().isLogged());

        Host.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Passes only once the start has both signed in and filled QbDialogHolder with the dialog
        // created above.
        Host.waitFor("the dialogs", () -> QbDialogHolder.getInstance().hasDialogWithId(group));
        assertEquals("Liam Brooks", ChatHelper.getCurrentUser().getFullName());
    }

    @Test
    public void chatTabShowsFellowTravellersGroupHeaderAndUsers() {
        MainActivity home = Host.login(Host.PASSCODE, "Liam Brooks");
        View tab = chatTab(home);
        // The board lists Arjun, Sofia and me; only Arjun has a chat user to talk to.
        assertEquals("Me ,  2 others", Host.text(tab, R.id.g_name));
        // The single-user list holds Arjun only, although the header counts two others.
        assertEquals(List.of("Arjun Mehta"), texts(tab.findViewById(R.id.recyclerview_singleuser), R.id.user_name));
        RecyclerView strip = tab.findViewById(R.id.recyclerView_chaticon);
        // The icon strip counts two entries while the user list has one, so the two views do not
        // list the same travellers.
        assertEquals(2, strip.getAdapter().getItemCount());

        Host.tap(strip.getChildAt(0));
        FragmentProfile profile = Host.shown(home, R.id.mainContainer, FragmentProfile.class);
        // Waited for because the profile's name is filled in after the fragment is shown.
        Host.waitFor("Arjun's profile", () -> "Arjun Mehta".equals(Host.text(profile.getView(), R.id.txt_profile_name)));
    }

    @Test
    public void groupChatShowsItsHistorySendsAndReceives() throws Exception {
        MainActivity home = Host.login(Host.PASSCODE, "Liam Brooks");
        // Made after the start loaded the dialogs: the app finds it on the server by its group id.
        QBChatDialog group = groupOf(arjun, TOUR_GROUP);
        // Sent before the chat opens, so it can only reach the screen as loaded history.
        chat.sendMessage(arjun, group.getDialogId(), "Welcome to Paris");
        View tab = chatTab(home);

        Host.tap(tab.findViewById(R.id.ll_groupchat));
        ChatActivity screen = Host.next(ChatActivity.class);
        assertEquals(group.getDialogId(), dialogOf(screen).getDialogId());
        // The screen must receive the tagged group itself and then show the earlier message.
        Host.waitFor("the history", () -> messages(screen).contains("Welcome to Paris"));

        ((EditText) screen.findViewById(R.id.et_chat_message)).setText("Hello all");
        Host.tap(screen.findViewById(R.id.iv_chat_send));
        Host.waitFor("the sent message", () -> messages(screen).contains("Hello all"));
        // Index 1 is read because the dialog already holds "Welcome to Paris", so the app's send
        // is the second message kept.
        QBChatMessage kept = chat.getMessages(arjun, group.getDialogId(), 0, 10).get(1);
        assertEquals("Hello all", kept.getBody());
        assertEquals(me(), (int) kept.getSenderId());

        // Sent while the screen is open, so it must arrive live without reopening the chat.
        chat.sendMessage(arjun, group.getDialogId(), "Dinner at eight");
        Host.waitFor("Arjun's message", () -> messages(screen).contains("Dinner at eight"));
    }

    @Test
    public void groupChatIsCreatedWhenNoGroupDialogHasTheTourGroupIdThenReused() throws Exception {
        // A group for tour 502 already exists, so the app must match on the groupId value and not
        // open the first group it finds.
        QBChatDialog otherTour = groupOf(arjun, 502);
        View tab = chatTab(Host.login(Host.PASSCODE, "Liam Brooks"));

        Host.tap(tab.findViewById(R.id.ll_groupchat));
        ChatActivity screen = Host.next(ChatActivity.class);
        QBChatDialog opened = dialogOf(screen);
        assertNotEquals(otherTour.getDialogId(), opened.getDialogId());
        QBChatDialog created = chat.getDialog(arjun, opened.getDialogId());
        assertEquals(TOUR_GROUP, (int) created.getCustomData().getInteger("groupId"));
        assertEquals("Paris & Swiss Alps Explorer", created.getName());
        // Occupants are the logged-in user first, then Arjun.
        assertEquals(List.of(me(), arjun), created.getOccupants());
        // Finished so that the next tap has to start a fresh ChatActivity.
        screen.finish();

        Host.tap(tab.findViewById(R.id.ll_groupchat));
        assertEquals(opened.getDialogId(), dialogOf(Host.next(ChatActivity.class)).getDialogId());
        // Two public groups remain, the 502 one and the one the app created, so the second tap
        // reused the group instead of making a third.
        assertEquals(2, chat.getDialogs(arjun, QBDialogType.PUBLIC_GROUP, 0, 10).size());
    }

    @Test
    public void privateChatWithAFellowTravellerIsReusedWhenOpenedAgain() throws Exception {
        View tab = chatTab(Host.login(Host.PASSCODE, "Liam Brooks"));
        RecyclerView users = tab.findViewById(R.id.recyclerview_singleuser);

        // Row 0 is Arjun, the only chat user listed.
        Host.tap(users.getChildAt(0));
        ChatActivity first = Host.next(ChatActivity.class);
        QBChatDialog dialog = dialogOf(first);
        assertEquals(QBDialogType.PRIVATE, dialog.getType());
        assertTrue(dialog.getOccupants().contains(arjun));
        assertEquals("Arjun Mehta", first.getSupportActionBar().getTitle());
        first.finish();

        Host.tap(users.getChildAt(0));
        assertEquals(dialog.getDialogId(), dialogOf(Host.next(ChatActivity.class)).getDialogId());
        // Exactly one private dialog after two opens means the second tap found the first one.
        assertEquals(1, chat.getDialogs(arjun, QBDialogType.PRIVATE, 0, 10).size());
    }

    /** The chat user id of the traveller logged in. */
    private static int me() {
        return ChatHelper.getCurrentUser().getId();
    }

    /** A public group dialog that the user creates for the tour group with this id. */
    private QBChatDialog groupOf(int creator, int groupId) throws Exception {
        QBChatDialog dialog = new QBChatDialog();
        dialog.setType(QBDialogType.PUBLIC_GROUP);
        dialog.setName("Tour " + groupId);
        // An empty occupant list; the creator is added to the dialog through join below.
        dialog.setOccupantsIds(new ArrayList<>());
        // The tag the app looks for: custom data of class "ChatBoard" with an integer "groupId".
        dialog.setCustomData(new QBDialogCustomData("ChatBoard").put("groupId", groupId));
        QBChatDialog created = chat.createDialog(creator, dialog);
        chat.join(creator, created.getDialogId());
        return created;
    }

    /** Opens tab 4 of home and answers its view once the chat users are listed. */
    private static View chatTab(MainActivity home) {
        FragmentHome fragmentHome = Host.shown(home, R.id.mainContainer, FragmentHome.class);
        Host.tapTab(home, 4);
        // Both checks are needed because the chat fragment is added after the tab tap and its view
        // is created later still.
        Host.waitFor("the chat tab", () -> chatFragment(fragmentHome) != null && chatFragment(fragmentHome).getView() != null);
        View tab = chatFragment(fragmentHome).getView();
        RecyclerView users = tab.findViewById(R.id.recyclerview_singleuser);
        // Waiting for bound rows lets callers tap users.getChildAt(0) at once.
        Host.waitFor("the chat users", () -> users.getChildCount() > 0);
        return tab;
    }

    private static FragmentChat chatFragment(FragmentHome home) {
        // The chat fragment lives in FragmentHome's child fragment manager, not in the activity's,
        // so it is searched there; null until it is added.
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (fragment instanceof FragmentChat) return (FragmentChat) fragment;
        }
        return null;
    }

    private static QBChatDialog dialogOf(ChatActivity screen) {
        // The extra under EXTRA_DIALOG_ID holds the whole serialized dialog, so type and occupants
        // can be read without asking the server.
        return (QBChatDialog) screen.getIntent().getSerializableExtra(ChatActivity.EXTRA_DIALOG_ID);
    }

    private static List<String> messages(ChatActivity screen) {
        return texts(screen.findViewById(R.id.rv_chat_messages), R.id.tv_message_body);
    }

    /** The texts of the views with this id in the list's rows, as shown. */
    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows currently laid out as children are read, and a row without a view of this id
        // is skipped, so the list reflects what is on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) texts.add(view.getText().toString());
        }
        return texts;
    }
}
