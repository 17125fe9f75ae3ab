/*
 * Covers the app's start and account flows under Robolectric against a TlakServer started for each
 * test: the splash screen's location check, the language and intro screens, passcode login with
 * its error, offline and no-name cases, the avatar prompt, changing language, logout and the
 * foreground location report. Tests read results from three places: the activities started next
 * (Host.next and the application shadow's queue of started activities), the AppSession singleton
 * bound to the application, and the server itself through profile() and server.records. Two tests
 * register SharedPreferences listeners that stall when a chosen key changes, which reproduces slow
 * answers during registration and chat sign-in.
 */
package com.pririfen.tlakapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pririfen.tlakapp.Activity.IntroActivity;
import com.pririfen.tlakapp.Activity.LanguageActivity;
import com.pririfen.tlakapp.Activity.LoginActivity;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Activity.NoInternetActivity;
import com.pririfen.tlakapp.Activity.SplashActivity;
import com.pririfen.tlakapp.Fragments.Home.FragmentHome;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.Config;
import com.quickblox.chat.QBChatService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import tlakserver.TlakServer;

@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {

    private TlakServer server;
    /**
     * The Robolectric application that every activity and the session share in a test.
     */
    private Application app;
    /**
     * The same AppSession instance the app reads and writes, so the tests can check values and
     * preset them.
     */
    private AppSession session;

    @Before
    public void setUp() {
        server = Host.start();
        app = RuntimeEnvironment.getApplication();
        session = AppSession.getInstance(app);
    }

    @Test
    public void firstStartAsksLocationThenLanguageIntroAndSkipToLogin() {
        // Denying the permission first is what makes the splash screen ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Host.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).getNextStartedActivity();           // the system's permission prompt
        // Location must be the first permission the splash screen asks for.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The result is fed in by hand as granted, matching the permission granted just before.
        splash.onRequestPermissionsResult(123, asked, new int[]{PackageManager.PERMISSION_GRANTED});

        LanguageActivity language = Host.next(LanguageActivity.class);
        ((Spinner) language.findViewById(R.id.languageSpinner)).setSelection(0);
        Host.advance(10);
        Host.tap(language.findViewById(R.id.tvSubmit));

        IntroActivity intro = Host.next(IntroActivity.class);
        assertEquals("en", session.getDefLanguage());
        ViewPager pager = intro.findViewById(R.id.introPager);
        Host.tap(intro.findViewById(R.id.ivNext));
        Host.tap(intro.findViewById(R.id.ivNext));
        // Two taps on next from the first page land on page 2.
        assertEquals(2, pager.getCurrentItem());
        // The previous arrow may only appear after the pager has moved, so the check is repeated
        // while the pager runs.
        Host.frames(pager, () -> Host.shows(intro.findViewById(R.id.ivPrevious)));
        Host.tap(intro.findViewById(R.id.ivPrevious));
        assertEquals(1, pager.getCurrentItem());
        Host.tap(intro.findViewById(R.id.tvSkip));
        assertNotNull(Host.next(LoginActivity.class));
        // Skipping the intro does not clear the first-run flag.
        assertTrue(session.getFirstRun());
    }

    @Test
    public void deniedLocationStaysOnTheSplashAndOnHomeKeepsTheFirstRun() {
        session.setFirstRun(true);
        Host.login(Host.PASSCODE, "Liam Brooks");
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        SplashActivity splash = Host.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        shadowOf(app).getNextStartedActivity();           // the system's permission prompt
        splash.onRequestPermissionsResult(123, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        Host.advance(3000);
        // With location denied the splash screen starts nothing, even three seconds later.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        Host.shown(Host.launch(MainActivity.class, new Intent(app, MainActivity.class)), R.id.mainContainer, FragmentHome.class);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Host.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        // Once the permission is granted, a logged-in start goes straight to MainActivity.
        assertNotNull(Host.next(MainActivity.class));
    }

    @Test
    public void loginRegistersKeepsTheSessionSignsInToChatAndOpensHome() throws Exception {
        MainActivity home = Host.login(Host.PASSCODE, "Liam Brooks");
        Host.shown(home, R.id.mainContainer, FragmentHome.class);
        assertTrue(session.getHasLogin());
        assertEquals("Liam Brooks", session.getPeopleName());
        // The stored token must still be accepted by the server's profile endpoint.
        assertTrue(profile(session.getTravlerToken()).optBoolean("status"));
        assertTrue(new JSONObject(session.getAvatarAPIdata()).optBoolean("status"));
        // The common data fetched at login must include the expected agency text.
        assertTrue(session.getCommonAPIdata().contains("Alpine Trails Travel"));
        Host.waitFor("chat sign-in", () -> QBChatService.getInstance().isLoggedIn());
        Host.waitFor("trip data", () -> !session.getItineryAPIdata().isEmpty());
    }

    @Test
    public void aFirstRegistrationOpensHomeOnce() {
        // A slow network: once registered, the app gets the server's answers only after its chat sign-in went through.
        CountDownLatch held = new CountDownLatch(1);
        // Fires only for the "hasLogin" key. It starts a thread that takes the server's monitor
        // and waits until the latch shows the thread holds it, so the stall has begun before the
        // app goes on.
        SharedPreferences.OnSharedPreferenceChangeListener slow = (prefs, key) -> {
            if (!"hasLogin".equals(key)) return;
            new Thread(() -> {
                synchronized (server) {
                    held.countDown();
                    // Holds the monitor until chat is logged in, for at most 500 × 20 ms = 10 s,
                    // then 300 ms more, so the server's answers come after the chat sign-in.
                    for (int i = 0; i < 500 && !QBChatService.getInstance().isLoggedIn(); i++) pause(20);
                    pause(300);
                }
            }).start();
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        };
        PreferenceManager.getDefaultSharedPreferences(app).registerOnSharedPreferenceChangeListener(slow);
        Host.login(Host.PASSCODE, "Liam Brooks");
        Host.waitFor("trip data", () -> !session.getItineryAPIdata().isEmpty());
        // Waits one more second of wall-clock time so that late answers have their chance to start
        // another activity.
        long later = System.currentTimeMillis() + 1000;
        Host.waitFor("every answer", () -> System.currentTimeMillis() > later);
        // Drains every queued start: none left after the login may be another MainActivity.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aNewTravellerWhoseChatAnswersAfterHomeOpenedStillSignsIn() {
        // A slow chat server: the common data has come back by the time the chat sign-in starts.
        PreferenceManager.getDefaultSharedPreferences(app).registerOnSharedPreferenceChangeListener((prefs, key) -> {
            // Each write of "quickUserID" stalls 1.5 s before the app continues, so the chat
            // sign-in answers late.
            if ("quickUserID".equals(key)) pause(1500);
        });
        // Built through a controller so the test can end the login screen's lifecycle itself
        // later.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup();
        Host.proceed(login.get(), Host.PASSCODE, "Liam Brooks");
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 45000;
        // Runs the main looper one task at a time until login is finishing or 45 s have passed,
        // sleeping 20 ms whenever the looper is idle.
        while (!login.get().isFinishing() && System.currentTimeMillis() < end) {
            if (main.isIdle()) pause(20);
            else main.runOneTask();
        }
        // Login must have started the next activity before it finished.
        assertNotNull(shadowOf(app).getNextStartedActivity());
        login.pause().stop().destroy(); // the host ends the finished login screen before the chat answers
        Host.waitFor("chat sign-in", () -> QBChatService.getInstance().isLoggedIn());
    }

    @Test
    public void wrongPasscodeShowsTheServersMessage() {
        LoginActivity login = Host.launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.edit_passcode)).setText("NOPE123");
        Host.tap(login.findViewById(R.id.button_login));
        // Another dialog may be the latest one, so the wait also requires the error dialog's
        // message view.
        Host.waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvmessage) != null);
        Dialog error = ShadowDialog.getLatestDialog();
        TextView message = error.findViewById(R.id.tvmessage);
        assertTrue(message.getText().toString().startsWith("Invalid passcode"));
        assertFalse(session.getHasLogin());
        Host.tap(error.findViewById(R.id.button_accept));
        assertFalse(error.isShowing());
    }

    @Test
    public void loginWithoutNetworkOpensNoInternet() throws Exception {
        String url = Config.User_Login;
        int closed;
        // Binding port 0 gets a free port, which is released again when the socket closes, so
        // nothing listens on it.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        Config.User_Login = url.replaceFirst(":\\d+/", ":" + closed + "/");
        try {
            LoginActivity login = Host.launch(LoginActivity.class, new Intent(app, LoginActivity.class));
            ((EditText) login.findViewById(R.id.edit_passcode)).setText(Host.PASSCODE);
            Host.tap(login.findViewById(R.id.button_login));
            assertNotNull(Host.next(NoInternetActivity.class));
        } finally {
            // Config.User_Login is a static field, so it is restored even when an assertion fails,
            // or later tests would use the dead port.
            Config.User_Login = url;
        }
    }

    @Test
    public void occupiedPeopleCannotBePickedAndNoNameAsksForAName() {
        LoginActivity login = Host.launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.edit_passcode)).setText(Host.PASSCODE);
        Host.tap(login.findViewById(R.id.button_login));
        Host.waitFor("the traveller list", () -> login.findViewById(R.id.userSpinner) != null
                && ((Spinner) login.findViewById(R.id.userSpinner)).getCount() > 0);
        Spinner people = login.findViewById(R.id.userSpinner);
        // The first entry is an occupied person: occupied people stay listed, only disabled.
        assertEquals("Arjun Mehta", people.getItemAtPosition(0).toString());
        // The default selection skips disabled entries and lands on the first free one.
        assertEquals("the first free person is picked", "Liam Brooks", people.getSelectedItem().toString());
        int noName = -1;
        for (int i = 0; i < people.getCount(); i++) {
            String name = people.getItemAtPosition(i).toString();
            boolean occupied = name.equals("Arjun Mehta") || name.equals("Sofia Rossi");
            // Exactly the two occupied names must be disabled; every other entry, the no-name
            // entry included, must be enabled.
            assertEquals(name, !occupied, ((ArrayAdapter<?>) people.getAdapter()).isEnabled(i));
            // The no-name entry is found by comparing with the app's own string resource, ignoring
            // case.
            if (name.equalsIgnoreCase(login.getString(R.string.no_name_txt))) noName = i;
        }
        people.setSelection(noName);
        Host.advance(10);
        EditText name = login.findViewById(R.id.etName);
        // Choosing no name shows a name field, and proceeding with it empty puts an error on that
        // field.
        assertTrue(Host.shows(name));
        Host.tap(login.findViewById(R.id.BtnProceed));
        assertEquals("Enter Your Name", String.valueOf(name.getError()));
        assertFalse(session.getHasLogin());
    }

    @Test
    public void laterStartWhileLoggedInGoesStraightHome() {
        Host.login(Host.PASSCODE, "Chloe Martin");
        // Even with first run set, a logged-in session goes from the splash screen straight to
        // MainActivity.
        session.setFirstRun(true);
        Host.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        MainActivity home = Host.next(MainActivity.class);
        Host.shown(home, R.id.mainContainer, FragmentHome.class);
    }

    @Test
    public void pickedAvatarIsSentAndThePromptDoesNotComeBack() {
        MainActivity home = Host.login(Host.PASSCODE, "Kenji Sato");
        Host.shown(home, R.id.mainContainer, FragmentHome.class);
        // The avatar prompt opens about five seconds after home is shown.
        Host.advance(5000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        RecyclerView grid = prompt.findViewById(R.id.avatarGrid);
        Host.waitFor("the avatars", () -> grid.findViewHolderForAdapterPosition(0) != null);
        Host.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAvatar));
        String token = session.getTravlerToken();
        // The picked avatar must become the traveller's profile picture on the server, a name
        // containing "profile_".
        Host.waitFor("the new profile picture", () -> profile(token).optJSONObject("traveler")
                .optString("profilePicture").contains("profile_"));

        MainActivity again = Host.launch(MainActivity.class, new Intent(app, MainActivity.class));
        Host.shown(again, R.id.mainContainer, FragmentHome.class);
        // Waits longer than the prompt's delay on a fresh MainActivity, then checks that no new
        // avatar dialog is showing.
        Host.advance(6000);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d != prompt && d.isShowing() && d.findViewById(R.id.avatarGrid) != null);
        }
    }

    @Test
    public void theAvatarPromptClosesWithItsCloseIcon() {
        Host.shown(Host.login(Host.PASSCODE, "Kenji Sato"), R.id.mainContainer, FragmentHome.class);
        Host.advance(5000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(Host.shows(prompt.findViewById(R.id.ivCamera)));
        Host.tap(prompt.findViewById(R.id.ivClose));
        assertFalse(prompt.isShowing());
        // Closing the prompt still records in the session that the avatar was dealt with.
        assertTrue(session.getDPdata());
    }

    @Test
    public void changingLanguageRegistersAgainLogsInAndReloads() {
        MainActivity home = Host.login(Host.PASSCODE, "Liam Brooks");
        Host.tapDrawer(home, R.id.menu_language);
        LanguageActivity language = Host.next(LanguageActivity.class);
        String oldToken = session.getTravlerToken();
        // Waits until the profile data has loaded, then blanks it, so a non-empty value afterwards
        // proves the app loaded it again.
        Host.waitFor("trip data", () -> !session.getProfileAPIdata().isEmpty());
        session.setProfileAPIdata("");
        ((Spinner) language.findViewById(R.id.languageSpinner)).setSelection(1);
        Host.advance(10);
        Host.tap(language.findViewById(R.id.tvSubmit));

        MainActivity reloaded = Host.next(MainActivity.class);
        assertEquals("ru", session.getLanguage());
        // A language change registers again, so a new token replaces the old one while the same
        // name stays on it.
        assertNotEquals(oldToken, session.getTravlerToken());
        assertEquals("Liam Brooks", profile(session.getTravlerToken())
                .optJSONObject("traveler").optString("travelerName"));
        Host.waitFor("the reloaded data", () -> !session.getProfileAPIdata().isEmpty());
        Host.shown(reloaded, R.id.mainContainer, FragmentHome.class);
    }

    @Test
    public void logoutEndsTheTokenAndChatAndKeepsFirstRunAndLanguage() {
        // Both values are preset so the test can check that logout keeps them.
        session.setFirstRun(true);
        session.setDefLanguage("en");
        MainActivity home = Host.login(Host.PASSCODE, "Liam Brooks");
        String token = session.getTravlerToken();
        Host.waitFor("chat sign-in", () -> QBChatService.getInstance().isLoggedIn());
        Host.tapDrawer(home, R.id.menu_logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Host.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));

        assertNotNull(Host.next(LoginActivity.class));
        // Logout must end the token on the server, not only remove it from the session.
        assertFalse(profile(token).optBoolean("status"));
        assertFalse(QBChatService.getInstance().isLoggedIn());
        assertFalse(session.getHasLogin());
        assertEquals("", session.getTravlerToken());
        assertTrue(session.getFirstRun());
        assertEquals("en", session.getDefLanguage());

        // After logout the splash screen leads to login again.
        Host.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        assertNotNull(Host.next(LoginActivity.class));
    }

    @Test
    public void logoutAfterALanguageChangeFreesThePerson() {
        Host.tapDrawer(Host.login(Host.PASSCODE, "Liam Brooks"), R.id.menu_language);
        LanguageActivity language = Host.next(LanguageActivity.class);
        ((Spinner) language.findViewById(R.id.languageSpinner)).setSelection(1);
        Host.advance(10);
        Host.tap(language.findViewById(R.id.tvSubmit));
        Host.tapDrawer(Host.next(MainActivity.class), R.id.menu_logout);
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        LoginActivity login = Host.next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_passcode)).setText(Host.PASSCODE);
        Host.tap(login.findViewById(R.id.button_login));
        Host.waitFor("the traveller list", () -> login.findViewById(R.id.userSpinner) != null
                && ((Spinner) login.findViewById(R.id.userSpinner)).getCount() > 0);
        Spinner people = login.findViewById(R.id.userSpinner);
        for (int i = 0; i < people.getCount(); i++) {
            if (people.getItemAtPosition(i).toString().equals("Liam Brooks")) {
                // Logging out after the language change must free the person whose token the new
                // registration replaced, so that person is selectable again.
                assertTrue(((ArrayAdapter<?>) people.getAdapter()).isEnabled(i));
            }
        }
    }

    @Test
    public void foregroundReportsTheAddressAndHomeShowsTheCity() {
        MainActivity home = Host.login(Host.PASSCODE, "Liam Brooks");
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // A stop followed by a resume is what makes the app report its location on coming back to
        // the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Snapshots how often the geocoder ran on the main thread, so the resume can be shown to
        // add no such call.
        int onMainThread = Host.DeviceGeocoder.onMainThread;
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertEquals("no address lookup on the main thread", onMainThread, Host.DeviceGeocoder.onMainThread);
        Host.waitFor("the location report", () -> server.records("location").length() > 0);
        // The report carries the traveller's name and the looked-up address.
        JSONObject report = server.records("location").optJSONObject(0);
        assertEquals("Liam Brooks", report.optString("travelerName"));
        assertTrue(report.optString("address").contains("Paris"));

        MainActivity again = Host.launch(MainActivity.class, new Intent(app, MainActivity.class));
        // A newly opened home shows the city taken from that address.
        Host.waitFor("You are in Paris", () -> {
            TextView where = again.findViewById(R.id.tvCurrentLocation);
            return where != null && where.getText().toString().equals("You are in Paris");
        });
    }

    /**
     * Turns the checked InterruptedException into a RuntimeException so that it can be called from
     * lambdas and listeners.
     */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Asks the server stand-in directly, as any client would. */
    private JSONObject profile(String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "profile").openConnection();
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"token\":\"" + token + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
