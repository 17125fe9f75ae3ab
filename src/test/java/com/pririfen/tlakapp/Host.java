package com.pririfen.tlakapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.provider.FirebaseInitProvider;
import com.pririfen.tlakapp.Activity.LoginActivity;
import com.squareup.picasso.Picasso;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Fragments.Home.FragmentHome;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.utils.QbDialogHolder;
import com.pririfen.tlakapp.ChatService.utils.SharedPrefsHelper;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.watspik.TranslationHelper;
import com.quickblox.core.server.InMemoryServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import tlakserver.TlakServer;

/**
 * The host's part that Robolectric leaves out (the manifest's providers, a granted location and a device position),
 * the app's server stand-in, and waits for the answers the app gets on the main looper.
 */
public final class Host {
    public static final String PASSCODE = "EXPLORE7";
    public static final String MANAGER_PASSCODE = "EXPLORE7-MGR";
    public static final double LATITUDE = 48.8566, LONGITUDE = 2.3522;

    private Host() {
    }

    /**
     * Starts the server stand-in (back at its seed) and the chat stand-in (empty), lets the app's process-wide
     * singletons start anew as in a new process, and does what the device and the host would.
     */
    public static TlakServer start() {
        TlakServer server = TlakServer.shared();
        server.reset();
        InMemoryServer.getInstance().reset();
        Application app = RuntimeEnvironment.getApplication();
        newProcess(AppSession.class, "session");
        newProcess(ChatHelper.class, "instance");
        newProcess(QbDialogHolder.class, "instance");
        newProcess(SharedPrefsHelper.class, "instance");
        newProcess(Picasso.class, "singleton");
        TranslationHelper.getInstance().getAllLanguageList().clear();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        Robolectric.buildContentProvider(FileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".fileprovider", PackageManager.GET_META_DATA));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LATITUDE);
        location.setLongitude(LONGITUDE);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).simulateLocation(location);
        return server;
    }

    private static void newProcess(Class<?> type, String singleton) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(singleton);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (and the app's timers) until the condition holds; fails after 45 s (a slow machine). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 45000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets the app's own delays (postDelayed, CountDownTimers) pass. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The next activity the app started, created, started and resumed as the host would. */
    public static <T extends Activity> T next(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        waitFor("start of " + type.getSimpleName(), () -> {
            Intent i = shadowOf(app).peekNextStartedActivity();
            return i != null && type.getName().equals(i.getComponent().getClassName());
        });
        Intent intent = shadowOf(app).getNextStartedActivity();
        return launch(type, intent);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity, int containerId, Class<T> type) {
        waitFor(type.getSimpleName() + " shown", () -> {
            activity.getSupportFragmentManager().executePendingTransactions();
            return type.isInstance(activity.getSupportFragmentManager().findFragmentById(containerId));
        });
        return (T) activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * Logs in as a new user would on the login screen: the passcode, then the named person, an email and Proceed;
     * answers the home screen the app opens.
     */
    public static MainActivity login(String passcode, String person) {
        proceed(launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), passcode, person);
        return next(MainActivity.class);
    }

    /** The login screen's steps: the passcode, then the named person, an email and Proceed. */
    public static void proceed(LoginActivity login, String passcode, String person) {
        ((EditText) login.findViewById(R.id.edit_passcode)).setText(passcode);
        tap(login.findViewById(R.id.button_login));
        waitFor("the traveller list", () -> login.findViewById(R.id.userSpinner) != null
                && ((Spinner) login.findViewById(R.id.userSpinner)).getCount() > 0);
        Spinner people = login.findViewById(R.id.userSpinner);
        int at = -1;
        for (int i = 0; i < people.getCount(); i++) {
            if (people.getItemAtPosition(i).toString().equals(person)) at = i;
        }
        assertTrue(person + " is on the list", at >= 0);
        people.setSelection(at);
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.etEmail)).setText("traveller@example.com");
        tap(login.findViewById(R.id.BtnProceed));
    }

    /** The device's geocoder (a service of the host): every position is in Paris. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /** Lookups made on the main thread, where a real geocoder's network wait freezes the screen. */
        public static volatile int onMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (Looper.getMainLooper().isCurrentThread()) onMainThread++;
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "Place de l'Hotel de Ville, 75004 Paris, France");
            address.setLocality("Paris");
            address.setCountryName("France");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    /**
     * Taps a drawer item of home as the user does (it must be on offer): the top banner's menu opens the drawer,
     * then the item's row in the drawer's list (scrolled to as a finger's swipe would).
     */
    public static void tapDrawer(MainActivity home, int item) {
        View root = shown(home, R.id.mainContainer, FragmentHome.class).requireView();
        NavigationView navigation = root.findViewById(R.id.navigation);
        DrawerLayout drawer = root.findViewById(R.id.drawer_layout);
        MenuItem entry = navigation.getMenu().findItem(item);
        assertTrue(entry.isVisible());
        waitFor("the top banner", () -> shows(root.findViewById(R.id.llHam)));
        tap(root.findViewById(R.id.llHam));
        frames(drawer, () -> drawer.isDrawerOpen(navigation));
        assertTrue("the drawer opens", drawer.isDrawerOpen(navigation));
        RecyclerView list = (RecyclerView) navigation.getChildAt(0);
        View row = null;
        for (int i = 0; row == null && i < 30; i++) {
            ArrayList<View> found = new ArrayList<>();
            list.findViewsWithText(found, entry.getTitle(), View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (shows(v) && entry.getTitle().toString().equals(((TextView) v).getText().toString())) row = v;
            if (row == null) list.scrollBy(0, list.getHeight() / 2);
        }
        assertTrue(entry.getTitle() + " is in the drawer", row != null);
        tap(row);
        endDrawerSlide(drawer);
    }

    /**
     * On a device the drawer's closing slide ends while the home fades out; Robolectric drops that fade and takes the
     * home's view out of the window at once, where the slide can't run: the host ends it, as the device would have.
     */
    private static void endDrawerSlide(DrawerLayout drawer) {
        if (!drawer.isAttachedToWindow()) drawer.closeDrawer(GravityCompat.START, false);
    }

    /** Taps home's tab at the position; the pager slides to it as frames pass. */
    public static void tapTab(MainActivity home, int position) {
        tap(((TabLayout) home.findViewById(R.id.bottomNavigationView)).getTabAt(position).view);
        pageTurned(FragmentHome.mPager);
    }

    /** Lets frames pass until the pager's page turn has ended and its current page stands in view. */
    public static void pageTurned(ViewPager pager) {
        frames(pager, () -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth());
    }

    /**
     * Lets frames pass as a device draws them, every 16 ms, until the condition holds (at most about a second):
     * what moves on a screen (an opening drawer, a pager turning its page) moves as its window is drawn.
     */
    public static void frames(View any, BooleanSupplier until) {
        View window = any.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60 && !until.getAsBoolean(); i++) {
            advance(16);
            window.draw(canvas);
        }
    }

    /**
     * Taps the view as a finger does: it must show and have area inside its window (a scrolling parent brings it
     * into view first, as a finger's swipe would); a down and an up touch at its centre go through the window.
     */
    public static void tap(View view) {
        assertTrue(view + " shows", shows(view));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect area = new Rect();
        assertTrue(view + " has area in its window", view.getGlobalVisibleRect(area) && !area.isEmpty());
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, area.exactCenterX(), area.exactCenterY(), 0);
            window.dispatchTouchEvent(touch);
            touch.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The list's row at the position, scrolled into view as the user would. */
    public static View row(RecyclerView list, int position) {
        waitFor("a list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static boolean shows(View view) {
        return view != null && view.isShown();
    }
}
