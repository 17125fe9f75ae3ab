/*
 * Drives the manager and traveller screens under Robolectric against a TlakServer that Host.start
 * gives each test: alarms, switching to another departure, sending a group notification with a
 * picture, receiving pushes, the speech translator, and the drawer items only a manager sees. Each
 * test logs in through Host, taps real views, then uses Host.waitFor together with Host.advance so
 * that the main looper and the network replies can catch up. Only then does it assert on views,
 * AppSession values or the records the server kept. The in-memory chat server is reset before
 * every test, so no test starts from another test's chat state.
 */
package com.pririfen.tlakapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pririfen.tlakapp.Activity.ListPushNotification;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentAccountSwitch;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentAlarm;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentAlarmView;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentSendNotification;
import com.pririfen.tlakapp.Fragments.Home.FragmentHome;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.MyFirebaseMessagingService;
import com.pririfen.tlakapp.Utils.crop.CropImageActivity;
import com.pririfen.tlakapp.watspik.TranslationHelper;
import com.pririfen.tlakapp.watspik.TranslationPreviewScreen;
import com.pririfen.tlakapp.watspik.WatspikActivity;
import com.pririfen.tlakapp.watspik.common.Base64EncodingHelper;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.server.InMemoryServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import speechtranslate.SpeechTranslationService;
import tlakserver.TlakServer;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

    /**
     * Kept so that tests can read what the app sent (records) and build URLs on its baseUrl.
     */
    private TlakServer server;

    @Before
    public void setUp() {
        server = Host.start();
        // Runs after Host.start, before any login, so that every test's chat sign-in starts from a
        // reset InMemoryServer.
        InMemoryServer.getInstance().reset();
    }

    /**
     * Logs in with the manager passcode, which is what makes the alarm, account-switch and
     * send-notification drawer items reachable.
     */
    private static MainActivity manager() {
        return Host.login(Host.MANAGER_PASSCODE, "Marta Keller");
    }

    /**
     * The NavigationView sits inside FragmentHome's layout, so FragmentHome must be the fragment
     * shown in mainContainer when this is called.
     */
    private static NavigationView drawer(MainActivity home) {
        return Host.shown(home, R.id.mainContainer, FragmentHome.class).getView().findViewById(R.id.navigation);
    }


    /**
     * Polls until the RecyclerView has exactly the given number of child views and then returns
     * it. One row too many keeps it waiting just as one too few does.
     */
    private static RecyclerView listed(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        Host.waitFor(count + " rows", () -> {
            // Each poll moves the clock on by 50 ms, so that posted layout and adapter work gets a
            // chance to run before the count is read.
            Host.advance(50);
            return list.getChildCount() == count;
        });
        return list;
    }

    @Test
    public void alarmsAreAddedSwitchedAndRing() {
        MainActivity home = manager();
        Host.tapDrawer(home, R.id.alarm);
        FragmentAlarm alarms = Host.shown(home, R.id.mainContainer, FragmentAlarm.class);
        Host.tap(alarms.getView().findViewById(R.id.ivAddAlarm));
        // The first dialog after the add icon asks for the alarm's message; submitting it opens
        // the time picker.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.etMassage)).setText("Coach leaves from the hotel");
        Host.tap(ask.findViewById(R.id.button_submit));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 7 and minute 30 must come back zero-padded as "07:30" in the row.
        time.updateTime(7, 30);
        Host.tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        RecyclerView list = listed(alarms.getView(), R.id.alarmRecycle, 1);
        assertEquals("07:30", Host.text(list.getChildAt(0), R.id.tvTime));
        Switch on = list.getChildAt(0).findViewById(R.id.statusSwitch);
        assertTrue(on.isChecked());
        // A new alarm starts switched on, so this tap turns it off.
        Host.tap(on);

        // Opened again, the list comes from the server: the alarm is off.
        home.onBackPressed();
        Host.tapDrawer(home, R.id.alarm);
        FragmentAlarm again = Host.shown(home, R.id.mainContainer, FragmentAlarm.class);
        Host.waitFor("the alarm off", () -> {
            Host.advance(50);
            RecyclerView rows = again.getView().findViewById(R.id.alarmRecycle);
            return rows.getChildCount() == 1 && !((Switch) rows.getChildAt(0).findViewById(R.id.statusSwitch)).isChecked();
        });

        // The alarm rings: MainActivity started with coming_from=Alarm shows its message until stopped.
        Intent ring = new Intent(home, MainActivity.class).putExtra("coming_from", "Alarm").putExtra("message", "Coach leaves from the hotel");
        // These two extras are what sends MainActivity to the ringing screen instead of home.
        MainActivity ringing = Host.launch(MainActivity.class, ring);
        FragmentAlarmView view = Host.shown(ringing, R.id.mainContainer, FragmentAlarmView.class);
        assertEquals("Coach leaves from the hotel", Host.text(view.getView(), R.id.tvMessage));
        // Stopping the alarm must bring back FragmentHome in the same activity.
        Host.tap(view.getView().findViewById(R.id.ivStop));
        Host.shown(ringing, R.id.mainContainer, FragmentHome.class);
    }

    @Test
    public void switchingAccountLogsInOnTheOtherDeparture() {
        MainActivity home = manager();
        // The avatar prompt appears a few seconds after home opens. Closing it first keeps the
        // later getLatestDialog call pointing at the add-account dialog.
        Host.advance(5500);                                     // the avatar prompt, closed
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivClose));
        Host.tapDrawer(home, R.id.switchAccount);
        FragmentAccountSwitch accounts = Host.shown(home, R.id.mainContainer, FragmentAccountSwitch.class);
        Host.tap(accounts.getView().findViewById(R.id.tvAddAccount));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.etMobileNumber)).setText("791234567");
        Host.tap(ask.findViewById(R.id.tvVerify));
        RecyclerView list = listed(accounts.getView(), R.id.accountListRecycle, 2);
        // The two departures may come back in either order, so the row is picked by its departure
        // name.
        View norway = Host.text(list.getChildAt(0), R.id.tvDepartureName).contains("Norway") ? list.getChildAt(0) : list.getChildAt(1);
        assertEquals("Northern Lights of Norway", Host.text(norway, R.id.tvDepartureName));
        Host.tap(norway);
        // Picking a departure asks for confirmation, and the positive button performs the switch.
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        AppSession session = AppSession.getInstance(home);
        // Holds out until the session carries package 502, its itinerary contains the expected
        // arrival text, and chat is logged in as a user other than chatLoginBefore gives.
        Host.waitFor("the data of departure 502", () -> session.getPackageId().equals("502")
                && session.getItineryAPIdata().contains("Arrival in Tromsoe") && QBChatService.getInstance().isLoggedIn()
                && !QBChatService.getInstance().getUser().getLogin().equals(chatLoginBefore(session)));
        // Gives the delayed work after the switch time to finish before home is checked again.
        Host.advance(6000);
        Host.shown(home, R.id.mainContainer, FragmentHome.class);
        assertTrue(session.getHasLogin());
        assertEquals("Northern Lights of Norway", session.getPackageName());
        assertEquals("Manager", session.getTravlerType());
        // After the switch the chat user must be the one whose login the session stores for the
        // new departure.
        assertEquals(session.getQuickUserIDAPIdata(), QBChatService.getInstance().getUser().getLogin());
    }

    /**
     * When the session is already on package 502 this returns "", so any non-empty chat login
     * differs from it. For any other package it returns that package's stored chat login.
     */
    private static String chatLoginBefore(AppSession session) {
        return session.getPackageId().equals("502") ? "" : session.getQuickUserIDAPIdata();
    }

    @Test
    public void groupNotificationIsSentWithItsPicture() throws Exception {
        MainActivity home = manager();
        Host.tapDrawer(home, R.id.sendNotifications);
        FragmentSendNotification send = Host.shown(home, R.id.mainContainer, FragmentSendNotification.class);
        View v = send.getView();
        Spinner types = v.findViewById(R.id.notificationTypeSpinner);
        // The spinner fills from the server asynchronously; four entries means the templates have
        // arrived.
        Host.waitFor("the templates", () -> types.getCount() == 4);
        // Before any choice, the first template's text is shown in the template field.
        assertEquals("Please gather at the hotel lobby at 08:30.", ((EditText) v.findViewById(R.id.etTemplate)).getText().toString());
        types.setSelection(3);   // "other": a title and a message of one's own
        Host.advance(50);
        ((EditText) v.findViewById(R.id.etTitle)).setText("Change of plan");
        ((EditText) v.findViewById(R.id.etMessage)).setText("The museum opens late; meet at 10:00.");

        // The picture icon must start CropImageActivity for a result; the test plays that
        // activity's part itself.
        Host.tap(v.findViewById(R.id.ivImage));
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        File picture = new File(home.getCacheDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a 40 by 30 JPEG into the cache directory, to be handed back as the cropped
            // picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the file Uri as the crop result; the fragment turns it into the data URI it
        // holds in mBase64Image.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(send.mBase64Image.startsWith("data:image/png;base64,"));

        Host.tap(v.findViewById(R.id.btnSubmit));
        // Exactly one notification record is expected, so a second submit would also fail this
        // wait.
        Host.waitFor("the notification kept", () -> server.records("notification").length() == 1);
        JSONObject kept = server.records("notification").getJSONObject(0);
        assertEquals("Change of plan", kept.getString("title"));
        assertEquals("The museum opens late; meet at 10:00.", kept.getString("message"));
        // The kept image field must be a URL under the server's media/ path rather than the inline
        // data that was sent.
        assertTrue(kept.getString("image").startsWith(server.baseUrl() + "media/"));
        Host.shown(home, R.id.mainContainer, FragmentHome.class);
    }

    @Test
    public void pushNotificationsReachTheBadgeAndTheInbox() {
        // Logs in with the traveller passcode so the pushes land in an ordinary traveller's
        // session.
        MainActivity home = Host.login(Host.PASSCODE, "Liam Brooks");
        // Creates the messaging service the way the system would, so onMessageReceived can be
        // called directly.
        MyFirebaseMessagingService receiver = Robolectric.setupService(MyFirebaseMessagingService.class);
        receiver.onMessageReceived(new RemoteMessage.Builder("501@fcm.googleapis.com").addData("title", "Meeting point")
                .addData("body", "Please gather at the hotel lobby at 08:30.").build());
        // The second message also carries an image URL, served by the same server.
        receiver.onMessageReceived(new RemoteMessage.Builder("501@fcm.googleapis.com").addData("title", "Group dinner")
                .addData("body", "Group dinner tonight at 19:30.").addData("image", server.baseUrl() + "img/notify/dinner.png").build());

        // The broadcast "anEvent" carries the count to the dashboard's bell.
        Host.waitFor("the badge", () -> Host.shows(home.findViewById(R.id.tvCount))
                && Host.text(home.getWindow().getDecorView(), R.id.tvCount).equals("2"));

        // The bell opens the inbox.
        Host.tap(home.findViewById(R.id.rlNotification));
        // The bell must start ListPushNotification, and its list must show both messages.
        listed(Host.next(ListPushNotification.class).getWindow().getDecorView(), R.id.recycle_notification, 2);

        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each received push must also post exactly one system notification, two in all.
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
        Notification shown = null;
        for (Notification n : shadowOf(nm).getAllNotifications())
            if ("Group dinner".equals(shadowOf(n).getContentTitle().toString())) shown = n;
        // The notification's content intent keeps the message body as the "body" extra, and the
        // tap below replays that intent.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("Group dinner tonight at 19:30.", open.getStringExtra("body"));

        // Tapping it: MainActivity with the body opens the inbox, newest first.
        Host.launch(MainActivity.class, open);
        ListPushNotification inbox = Host.next(ListPushNotification.class);
        RecyclerView list = listed(inbox.getWindow().getDecorView(), R.id.recycle_notification, 2);
        // Newest first: the second push is row 0.
        assertEquals("Group dinner tonight at 19:30.", Host.text(list.getChildAt(0), R.id.text_desc));
        assertEquals("Please gather at the hotel lobby at 08:30.", Host.text(list.getChildAt(1), R.id.text_desc));
        // Opening the inbox clears the unread count to an empty string, not to "0".
        assertEquals("", AppSession.getInstance(home).getNotificationCount());

        assertFalse(Host.shows(inbox.findViewById(R.id.button_text)));   // no "No data found" over a full list
        Host.tap(inbox.findViewById(R.id.tvClear));
        // After clearing, the empty-state layout replaces the list, and the stored notification
        // array becomes empty.
        assertTrue(Host.shows(inbox.findViewById(R.id.defalut_ll)));
        assertFalse(Host.shows(inbox.findViewById(R.id.recycle_notification)));
        assertEquals("", AppSession.getInstance(home).getNotificationArray());
    }

    @Test
    public void translatorShowsTheHeardTextAndItsTranslation() throws Exception {
        MainActivity home = Host.login(Host.PASSCODE, "Liam Brooks");
        Host.tapDrawer(home, R.id.pinky);
        TranslationPreviewScreen preview = Host.next(TranslationPreviewScreen.class);
        // The spinners are filled from this list, so picking waits until it holds more than one
        // language.
        Host.waitFor("the device's languages", () -> TranslationHelper.getInstance().getAllLanguageList().size() > 1);
        pick(preview.findViewById(R.id.langaugespinner), "French");
        pick(preview.findViewById(R.id.outputlangaugespinner), "German");
        Host.tap(preview.findViewById(R.id.female));
        Host.tap(preview.findViewById(R.id.nextBtn));
        WatspikActivity translator = Host.next(WatspikActivity.class);

        // What the device's microphone hears, and what the speech service makes of exactly that audio.
        byte[] speech = new byte[3200];
        // Fills the buffer with a fixed byte pattern, so that what the microphone delivers and the
        // file registered below are the same bytes.
        for (int i = 0; i < speech.length; i++) speech[i] = (byte) (i * 7);
        File same = File.createTempFile("speech", ".raw");
        Files.write(same.toPath(), speech);
        // The transcript is keyed by the Base64 of a file holding the same bytes, so "Bonjour"
        // comes back only if the app uploads exactly the recorded audio.
        SpeechTranslationService.getInstance().registerTranscript(Base64EncodingHelper.encode(same), "fr", "Bonjour");
        SpeechTranslationService.getInstance().registerTranslation("fr", "de", "Bonjour", "Guten Tag");
        // A one-element array, so the anonymous source can move the read position that the test
        // later checks.
        int[] at = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Hands out the buffer in the sizes the recorder asks for. With 1024-byte reads
                // that gives 1024, 1024, 1024, 128, then -1 once all 3200 bytes are gone.
                int n = Math.min(size, speech.length - at[0]);
                if (n <= 0) return -1;
                System.arraycopy(speech, at[0], data, offset, n);
                at[0] += n;
                return n;
            }
        });

        Host.tap(translator.findViewById(R.id.speakBtn));
        PopupWindow mic = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.tap(mic.getContentView().findViewById(R.id.micBtn));
        // Stopping before every byte has been read would upload shorter audio whose Base64 matches
        // no registered transcript.
        Host.waitFor("the recording", () -> at[0] == speech.length);
        Host.tap(mic.getContentView().findViewById(R.id.stopRecordingBtn));
        TextView shown = translator.findViewById(R.id.speechTextView);
        Host.waitFor("the translation", () -> shown.getText().length() > 0);
        // (?s) lets .* cross the line break between the heard-text line and the translation line.
        assertTrue(shown.getText().toString().matches("(?s)French.*: Bonjour\\s+German.*: Guten Tag"));
        // The female button chosen on the preview screen must reach the translation data as
        // "FEMALE".
        assertEquals("FEMALE", TranslationHelper.getInstance().getTranslationData().get("voice"));
    }

    /** Opens a language spinner and taps the language. */
    private static void pick(MaterialSpinner spinner, String language) {
        // The list view only has its adapter entries once the spinner is expanded.
        spinner.expand();
        android.widget.ListAdapter shown = spinner.getListView().getAdapter();
        for (int i = 0; i < shown.getCount(); i++) {
            // Matches on the start of the entry's text, so the first entry beginning with the
            // language name is taken.
            if (shown.getItem(i).toString().startsWith(language)) {
                // Clicks by position with a null view, which is enough to run the spinner's
                // item-click handling.
                spinner.getListView().performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(language + " is not offered");
    }

    @Test
    public void managerItemsAreHiddenFromTravellers() {
        // A traveller, not the manager, so the three manager entries must be hidden while the
        // translator entry stays visible.
        NavigationView nav = drawer(Host.login(Host.PASSCODE, "Liam Brooks"));
        assertFalse(nav.getMenu().findItem(R.id.alarm).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.switchAccount).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.sendNotifications).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.pinky).isVisible());
    }

    @Test
    public void aWrongPhoneNumberFindsNoDeparture() {
        MainActivity home = manager();
        Host.tapDrawer(home, R.id.switchAccount);
        FragmentAccountSwitch accounts = Host.shown(home, R.id.mainContainer, FragmentAccountSwitch.class);
        Host.tap(accounts.getView().findViewById(R.id.tvAddAccount));
        Dialog ask = ShadowDialog.getLatestDialog();
        EditText number = ask.findViewById(R.id.etMobileNumber);
        number.setText("12345");   // too short: refused on the spot
        Host.tap(ask.findViewById(R.id.tvVerify));
        // The short number is rejected locally: the field gets an error and the dialog stays open
        // without a request.
        assertNotNull(number.getError());
        assertTrue(ask.isShowing());

        number.setText("600700800");   // nobody's number: the server's message
        Host.tap(ask.findViewById(R.id.tvVerify));
        // The server's refusal arrives as a toast, so the test polls for that exact text.
        Host.waitFor("the server's answer", () -> "No departure found for this mobile number.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, accounts.getView().findViewById(R.id.tvAddAccount).getVisibility());
        // A failed lookup must leave the stored account empty.
        assertEquals("", AppSession.getInstance(home).getAccount());
    }

    @Test
    public void anEmptyTitleOrMessageIsNotSent() {
        MainActivity home = manager();
        Host.tapDrawer(home, R.id.sendNotifications);
        View v = Host.shown(home, R.id.mainContainer, FragmentSendNotification.class).getView();
        Spinner types = v.findViewById(R.id.notificationTypeSpinner);
        Host.waitFor("the templates", () -> types.getCount() == 4);
        // Position 3 is the free-text type that shows the title and message fields.
        types.setSelection(3);
        Host.advance(50);
        EditText title = v.findViewById(R.id.etTitle), message = v.findViewById(R.id.etMessage);
        // With both fields empty only the title error is asserted; the message is checked once the
        // title is filled.
        Host.tap(v.findViewById(R.id.btnSubmit));
        assertNotNull(title.getError());
        title.setText("Change of plan");
        Host.tap(v.findViewById(R.id.btnSubmit));
        assertNotNull(message.getError());
        // Waits half a second so that a request, had one been sent, would have reached the server
        // before the count is checked.
        Host.advance(500);
        assertEquals(0, server.records("notification").length());
    }
}
