/*
 * Robolectric tests for the trip screens reached from home: dashboard sections, itinerary days,
 * hotels, flights, transport, places, attractions, the map tab, trip status and cached answers.
 * setUp only starts the server; each test logs in through home(), which stores the activity later
 * used by open(), tapDrawer and the relaunches. Screens are found as fragments in the main
 * container or as child fragments of the home pager. Their lists are read through adapter counts
 * and view holders, and map contents through marker titles. A few tests change server or session
 * data first, through post() or AppSession, and then check that the screen shows it.
 */
package com.pririfen.tlakapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Activity.MultiViewActivity;
import com.pririfen.tlakapp.Fragments.Details.FragmentFlightDetail;
import com.pririfen.tlakapp.Fragments.Details.FragmentHotelDetail;
import com.pririfen.tlakapp.Fragments.Details.FragmentItineraryDetailXM;
import com.pririfen.tlakapp.Fragments.Details.FragmentTopAttrationList;
import com.pririfen.tlakapp.Fragments.Details.NewFragmentTopAttrationDetail;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentFlights;
import com.pririfen.tlakapp.Fragments.Home.FragmentDash;
import com.pririfen.tlakapp.Fragments.Home.FragmentDestination;
import com.pririfen.tlakapp.Fragments.Home.FragmentHome;
import com.pririfen.tlakapp.Fragments.Home.FragmentMap;
import com.pririfen.tlakapp.Fragments.List.FragmentHotelList;
import com.pririfen.tlakapp.Fragments.List.FragmentItinearyListDayWish;
import com.pririfen.tlakapp.Fragments.List.FragmentMoreExperienceList;
import com.pririfen.tlakapp.Fragments.List.FragmentTransportList;
import com.pririfen.tlakapp.Fragments.List.PlaceToVisitList;
import com.pririfen.tlakapp.Fragments.List.RestaurantShoppingList;
import com.pririfen.tlakapp.Fragments.Others.ContentFragment;
import com.pririfen.tlakapp.Fragments.Others.FragmentCommonMap;
import com.pririfen.tlakapp.Utils.AppSession;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tlakserver.TlakServer;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeTripTest {
    /**
     * Set by home() and by the relaunches; open() and the drawer and tab taps act on it.
     */
    private MainActivity home;

    @Before
    public void setUp() {
        // The login is left to home(), so a test can run steps before the home screen is shown.
        Host.start();
    }

    /**
     * Logs in with the shared passcode and waits until the home fragment fills the main container.
     */
    private FragmentHome home() {
        home = Host.login(Host.PASSCODE, "Liam Brooks");
        return Host.shown(home, R.id.mainContainer, FragmentHome.class);
    }

    private <T extends Fragment> T open(Class<T> type) {
        // Moves the clock 300 ms so that pending transactions and delayed work run before the
        // screen is looked up.
        Host.advance(300);
        return Host.shown(home, R.id.mainContainer, type);
    }

    private static RecyclerView list(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    private static int count(Fragment f, int id) {
        RecyclerView rv = list(f, id);
        // An unset adapter counts as zero, so waitCount can poll before a list gets its data.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static void waitCount(Fragment f, int id, int n) {
        // The message names the list by its resource entry name and expected count, for example
        // "recycler_hotels with 3".
        Host.waitFor(f.getResources().getResourceEntryName(id) + " with " + n, () -> count(f, id) == n);
    }

    private static View item(Fragment f, int id, int position) {
        // The clock moves 100 ms so the list can lay out before the view holder for the position
        // is looked up.
        Host.advance(100);
        return list(f, id).findViewHolderForAdapterPosition(position).itemView;
    }

    private static FragmentDash dash(FragmentHome fh) {
        // The dashboard is one of the home pager's child fragments.
        return tab(fh, FragmentDash.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(FragmentHome fh, Class<T> type) {
        // Returns the first child fragment of the given type; an AssertionError names the type
        // when none is attached.
        for (Fragment f : fh.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The titles of the markers the map of this screen's FragmentCommonMap shows. */
    private static List<String> markers(Fragment screen, int mapId) {
        // The screen's FragmentCommonMap is found by the container id; it hosts a
        // SupportMapFragment registered under its own id.
        FragmentCommonMap common = (FragmentCommonMap) screen.getChildFragmentManager().findFragmentById(mapId);
        SupportMapFragment support = (SupportMapFragment) common.getChildFragmentManager().findFragmentById(common.getId());
        GoogleMap[] map = new GoogleMap[1];
        // getMapAsync delivers the map in a callback, so a one-slot array carries it out to the
        // wait.
        support.getMapAsync(m -> map[0] = m);
        Host.waitFor("the map", () -> map[0] != null);
        List<String> titles = new ArrayList<>();
        // Titles are collected in the order the map returns its markers, which the tests compare
        // as lists.
        for (Marker m : map[0].getMarkers()) titles.add(m.getTitle());
        return titles;
    }

    /**
     * Invokes the private refresh listener by reflection as a pull would, without waiting for the
     * reload to finish.
     */
    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
    }

    /** Draws the view for a while, as the screen would: the drawer slides open while it is drawn. */
    /** A finger swipes the dashboard until the view stands well above the post button over its lower corner. */
    private static void swipeTo(View v) {
        // The rectangle reaches 300 px below the view, so the scrolling parent moves it far enough
        // that the post button does not cover it; true asks for an immediate scroll.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight() + 300), true);
    }

    /**
     * POSTs a JSON body straight to the shared server and asserts the answer contains
     * "status":true with no space.
     */
    private static void post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TlakServer.shared().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":true"));
    }

    private static String day(int offset) {
        // Today shifted by offset whole days, formatted yyyy-MM-dd; the long literal keeps offset
        // times 86400000 from overflowing int. day(5) is five days from now, day(-2) two days ago.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    @Test
    public void dashboardShowsEverySectionReloadsAndOpensTheDrawer() throws Exception {
        FragmentDash dash = dash(home());
        // Transfers and fellow travellers are polled; the other sections are read at once after
        // them.
        waitCount(dash, R.id.recycler_transferand_Transfer, 4);
        waitCount(dash, R.id.recycler_FellwTravelers, 2);
        assertEquals("Paris & Swiss Alps Explorer", Host.text(dash.getView(), R.id.tvPackageName));
        assertEquals("You are in Paris", Host.text(dash.getView(), R.id.tvCurrentLocation));
        // Seven itinerary days, three places, seven attractions, three experiences and three
        // hotels come from the seeded trip.
        assertEquals(7, count(dash, R.id.recycler_dash_itineary));
        assertEquals(3, count(dash, R.id.recycler_placestoVisit));
        assertEquals(7, count(dash, R.id.recycler_topAttraction));
        assertEquals(3, count(dash, R.id.recycler_moretoexp));
        assertEquals(3, count(dash, R.id.recycler_hotels));
        // With every section filled, the all-empty view stays hidden.
        assertFalse(Host.shows(dash.getView().findViewById(R.id.ll_AllEmpty)));

        // a third traveller joins on their own phone: pull to refresh loads the fellow travellers again
        post("traveler", new JSONObject().put("pkgId", "501").put("passcode", Host.PASSCODE).put("peopleId", "1006"));
        // The pull reloads the fellow list, so the newly registered traveller takes the count from
        // two to three.
        pull(dash.getView().findViewById(R.id.refresh));
        waitCount(dash, R.id.recycler_FellwTravelers, 3);

        // the reload icon runs LoadAllApi: the hotel list goes out with the token and is kept
        AppSession session = AppSession.getInstance(home);
        // The cached hotel data is emptied first, so finding a hotel name in it again proves the
        // reload stored a new answer.
        session.setHotelDetailAPIdata("");
        Host.tap(dash.getView().findViewById(R.id.img_desh_reload));
        Host.waitFor("the hotel list", () -> session.getHotelDetailAPIdata().contains("Hotel Seeblick Luzern"));

        // last: an open drawer covers the dashboard, so a finger reaches nothing behind it
        Host.tap(dash.getView().findViewById(R.id.llHam));
        // Frames are drawn until the drawer reports open, since it slides in over several frames.
        Host.frames(dash.getView(), () -> FragmentHome.drawer_layout.isDrawerOpen(GravityCompat.START));
        assertTrue(FragmentHome.drawer_layout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void welcomeBannerShowsOnceAndOpensItsContent() {
        home();
        // Moving the clock 5.5 s lets the avatar prompt appear so that it can be closed.
        Host.advance(5500);                                     // the avatar prompt, closed
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivClose));
        // A new MainActivity is launched, and the banner dialog is polled until it is showing.
        home = Host.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.waitFor("the banner", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ivbanner) != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog banner = ShadowDialog.getLatestDialog();
        Host.tap(banner.findViewById(R.id.ivbanner));
        // Tapping the banner opens a content screen whose text must not be empty.
        ContentFragment content = open(ContentFragment.class);
        assertTrue(Host.text(content.getView(), R.id.tvContent).length() > 0);

        // A second launch shows no new dialog: the latest dialog is still the first banner object.
        home = Host.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.advance(1000);
        assertTrue(ShadowDialog.getLatestDialog() == banner);
    }

    @Test
    public void itineraryDaysAndOneDayWithAttractionsAndMap() {
        FragmentDash dash = dash(home());
        waitCount(dash, R.id.recycler_dash_itineary, 7);
        Host.tap(dash.getView().findViewById(R.id.txt_complete_itineary));
        FragmentItinearyListDayWish days = open(FragmentItinearyListDayWish.class);
        waitCount(days, R.id.recycler_dash_itinearyList, 7);
        // Position 3 is the fourth day, so its page is titled "Day 4".
        Host.tap(item(days, R.id.recycler_dash_itinearyList, 3));

        FragmentItineraryDetailXM day = open(FragmentItineraryDetailXM.class);
        Host.waitFor("day 4", () -> Host.text(day.getView(), R.id.txtDay_itinearyDet).equals("Day 4"));
        assertEquals("Paris to Lucerne", Host.text(day.getView(), R.id.txtdayHeading));
        assertTrue(Host.text(day.getView(), R.id.txtDesc_itinearyDet).startsWith("High-speed train"));
        assertEquals(1, count(day, R.id.topAttractionRecycle));
        // The day's map holds one marker for its start and one for its end, in that order.
        assertEquals(List.of("Paris", "Lucerne"), markers(day, R.id.map));

        Host.tap(day.getView().findViewById(R.id.tvAttractionSeeAll));
        // The attractions see-all link opens the full attraction list.
        assertNotNull(open(FragmentTopAttrationList.class));
    }

    @Test
    public void hotelsListAddAndAHotelsPage() {
        FragmentHome fh = home();
        // The hotels drawer item opens the hotel list in the main container.
        Host.tapDrawer(home, R.id.hotels);
        FragmentHotelList hotels = open(FragmentHotelList.class);
        waitCount(hotels, R.id.hotelRecycle, 3);
        Host.tap(hotels.getView().findViewById(R.id.imgv_addhotel));
        // The add button starts MultiViewActivity, whose list offers three places.
        RecyclerView toAdd = Host.next(MultiViewActivity.class).findViewById(R.id.recycleview);
        Host.waitFor("the places to add", () -> toAdd.getAdapter() != null && toAdd.getAdapter().getItemCount() == 3);

        Host.tap(item(hotels, R.id.hotelRecycle, 0));
        FragmentHotelDetail hotel = open(FragmentHotelDetail.class);
        Host.waitFor("the hotel", () -> Host.text(hotel.getView(), R.id.tvHotelName).equals("Hotel Lumiere Opera"));
        assertEquals("12 Rue de la Paix, 75002 Paris", Host.text(hotel.getView(), R.id.tvAddress));
        // The amenities grid must have at least one entry for the hotel.
        assertTrue(((android.widget.GridView) hotel.getView().findViewById(R.id.aminitiesGrid)).getAdapter().getCount() > 0);
        // One person from the trip stays at this hotel.
        assertEquals(1, count(hotel, R.id.peopleNameRecycle));
        assertEquals("Arjun Mehta", Host.text(item(hotel, R.id.peopleNameRecycle, 0), R.id.tvPeople));
    }

    @Test
    public void flightsOutboundThenReturnStatusAndPassengers() {
        FragmentHome fh = home();
        Host.tapDrawer(home, R.id.flights);
        FragmentFlights flights = open(FragmentFlights.class);
        waitCount(flights, R.id.flightRecycle, 2);
        // The two flight legs are ordered outbound first, then the return leg.
        assertEquals("LHR", Host.text(item(flights, R.id.flightRecycle, 0), R.id.tvStartName));
        assertEquals("ZRH", Host.text(item(flights, R.id.flightRecycle, 1), R.id.tvStartName));

        // The status area on a row opens a dialog with a non-empty gate number, and its close icon
        // dismisses it.
        Host.tap(item(flights, R.id.flightRecycle, 0).findViewById(R.id.llFlightStatus));
        Dialog status = ShadowDialog.getLatestDialog();
        assertTrue(status.isShowing());
        assertFalse(((TextView) status.findViewById(R.id.tvGateNo)).getText().toString().isEmpty());
        Host.tap(status.findViewById(R.id.ivClose));

        Host.tap(item(flights, R.id.flightRecycle, 0));
        FragmentFlightDetail flight = open(FragmentFlightDetail.class);
        assertEquals("Air France(AF1381)", Host.text(flight.getView(), R.id.tvHeding));
        // The flight detail lists six passengers.
        assertEquals(6, count(flight, R.id.peopleNameRecycle));
    }

    @Test
    public void transportAndMoreToExploreWithDirections() {
        FragmentDash dash = dash(home());
        waitCount(dash, R.id.recycler_transferand_Transfer, 4);
        // The first transfer belongs to day 2.
        assertEquals("Day 2", Host.text(item(dash, R.id.recycler_transferand_Transfer, 0), R.id.tvDay));
        // swipeTo runs before each tap so that the target is not left under the post button.
        swipeTo(dash.getView().findViewById(R.id.tvTransportSeeAll));
        Host.tap(dash.getView().findViewById(R.id.tvTransportSeeAll));
        FragmentTransportList transport = open(FragmentTransportList.class);
        assertEquals(4, count(transport, R.id.transportListRecycle));
        home.onBackPressed();

        waitCount(dash, R.id.recycler_moretoexp, 3);
        swipeTo(dash.getView().findViewById(R.id.llMoreExperience));
        Host.tap(dash.getView().findViewById(R.id.llMoreExperience));
        FragmentMoreExperienceList more = open(FragmentMoreExperienceList.class);
        assertEquals(3, count(more, R.id.moreExperienceRecycle));
        // The map link on an experience starts an intent with a directions URL aimed at the Google
        // Maps app package.
        Host.tap(item(more, R.id.moreExperienceRecycle, 0).findViewById(R.id.llMap));
        Intent maps = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(maps.getDataString().startsWith("http://maps.google.com/maps?daddr="));
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }

    @Test
    public void placesAndADestinationPage() {
        home();
        Host.tapTab(home, 1);
        // The places page is read from the pager adapter at position 1; no adapter gives null.
        Fragment places = FragmentHome.mPager.getAdapter() == null ? null
                : ((FragmentHome.ViewPagerAdapter) FragmentHome.mPager.getAdapter()).getItem(1);
        waitCount(places, R.id.recycler_placestoVisit_List, 3);
        Host.tap(item(places, R.id.recycler_placestoVisit_List, 0));

        FragmentDestination paris = open(FragmentDestination.class);
        View v = paris.getView();
        // The four sections fill from separate answers, so all of them are polled together.
        Host.waitFor("the sections", () -> count(paris, R.id.eventRecycle) > 0 && count(paris, R.id.restaurantRecycle) > 0
                && count(paris, R.id.shoppingRecycle) > 0 && count(paris, R.id.transportRecycle) > 0);
        assertEquals("Ongoing Trip", Host.text(v, R.id.ongoingTextview));
        assertTrue(count(paris, R.id.weatherRecycle) > 0);
        assertTrue(count(paris, R.id.recycler_topAttraction) > 0);
        assertEquals(1, count(paris, R.id.hotelRecycle));
        // The destination map shows a single marker for the city.
        assertEquals(List.of("Paris"), markers(paris, R.id.frag_map));

        // Tapping an event opens a dialog with a non-empty event name, closed by its close icon.
        Host.tap(item(paris, R.id.eventRecycle, 0));
        Dialog event = ShadowDialog.getLatestDialog();
        assertFalse(((TextView) event.findViewById(R.id.tvEventName)).getText().toString().isEmpty());
        Host.tap(event.findViewById(R.id.ivCloseIcon));

        int restaurants = count(paris, R.id.restaurantRecycle);
        Host.tap(v.findViewById(R.id.tvRestaurantSeeAll));
        RestaurantShoppingList all = open(RestaurantShoppingList.class);
        // The see-all list holds at least as many restaurants as the destination page shows.
        assertTrue(count(all, R.id.restaurantshoppingRecycle) >= restaurants);
    }

    @Test
    public void topAttractionsAndAnAttractionWithMapAndContributions() throws Exception {
        FragmentHome fh = home();
        AppSession session = AppSession.getInstance(home);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // An 8x8 JPEG, Base64-encoded without line breaks, is posted as an image contribution with
        // the session's token, so the attraction page has one contribution.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        post("setContribution", new JSONObject().put("token", session.getTravlerToken()).put("feedType", "image")
                .put("description", "Lovely view").put("address", "Paris , France")
                .put("feedData", android.util.Base64.encodeToString(jpeg.toByteArray(), android.util.Base64.NO_WRAP)));
        Host.tapDrawer(home, R.id.point_of_interest);
        FragmentTopAttrationList list = open(FragmentTopAttrationList.class);
        waitCount(list, R.id.recycler_topAttraction_remaining, 7);
        View first = item(list, R.id.recycler_topAttraction_remaining, 0);
        // The name is kept from the list row so the detail page can be checked against it.
        String name = Host.text(first, R.id.tv_pacename);
        Host.tap(first.findViewById(R.id.grid_poi));

        NewFragmentTopAttrationDetail poi = open(NewFragmentTopAttrationDetail.class);
        assertEquals(name, Host.text(poi.getView(), R.id.tv_placename));
        Host.waitFor("the contributions", () -> count(poi, R.id.recycleview) == 1);
        assertTrue(Host.shows(poi.getView().findViewById(R.id.ll_contibution)));
        // The attraction's map holds exactly one marker.
        assertEquals(1, markers(poi, R.id.frag_map).size());
    }

    @Test
    public void mapTabShowsTheChosenCategoryAndAsksAgainOnline() {
        home();
        Host.tapTab(home, 2);
        FragmentMap map = (FragmentMap) ((FragmentHome.ViewPagerAdapter) FragmentHome.mPager.getAdapter()).getItem(2);
        // The points of interest load asynchronously, so the map is polled until one expected
        // title appears; their number is kept for the online check.
        Host.waitFor("the points of interest", () -> markers(map, R.id.map).contains("Eiffel Tower"));
        int pois = markers(map, R.id.map).size();

        // reselecting the map tab opens the radial menu, whose hotel item picks the category
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.bottomNavigationView)).getTabAt(2).select();
        assertTrue(FragmentMap.radialMenuView.isShown());
        Host.tap(FragmentMap.radialMenuView.findViewById(R.id.ivHotel));
        // The hotel item replaces the markers with the three trip hotels, in trip order.
        assertEquals(List.of("Hotel Lumiere Opera", "Hotel Seeblick Luzern", "Alpenrose Interlaken"), markers(map, R.id.map));

        // online: the points near the device (Paris) only
        Host.tap(map.getView().findViewById(R.id.ivPOI));
        Host.tap(map.getView().findViewById(R.id.OnlineIcon));
        // Online mode asks the server for points near the device, which gives fewer markers than
        // the full set while still including the tower.
        Host.waitFor("the nearby points", () -> markers(map, R.id.map).size() < pois && markers(map, R.id.map).contains("Eiffel Tower"));
    }

    /** Trip status and the countdown come from the cached common dates. */
    @Test
    public void tripStatusFromTheDates() throws Exception {
        home();
        AppSession session = AppSession.getInstance(home);
        // Each case holds start day, end day, expected status, and expected date prefix: a trip
        // five to nine days ahead shows the upcoming label and a countdown starting "5 ", a trip
        // that ended two days ago shows the completed label, and its empty prefix matches any
        // text.
        String[][] cases = {{day(5), day(9), "Your Upcoming Tour", "5 "}, {day(-9), day(-2), "Completed Trip", ""}};
        for (String[] c : cases) {
            // The cached common answer is rewritten with the case's dates, and home is reopened so
            // the pages read the new values.
            session.setCommonAPIdata(new JSONObject(session.getCommonAPIdata()).put("startDate", c[0]).put("endDate", c[1]).toString());
            Fragment places = tab(open(FragmentHome.class), PlaceToVisitList.class);
            Host.tapTab(home, 1);
            waitCount(places, R.id.recycler_placestoVisit_List, 3);
            Host.tap(item(places, R.id.recycler_placestoVisit_List, 0));
            FragmentDestination page = open(FragmentDestination.class);
            assertEquals(c[2], Host.text(page.getView(), R.id.ongoingTextview));
            assertTrue(Host.text(page.getView(), R.id.tvDate).startsWith(c[3]));
            // Going back and moving the clock leaves home ready for the next case.
            home.onBackPressed();
            Host.advance(300);
        }
    }

    /** Sections show the cached answer first; pull to refresh brings the server's. */
    @Test
    public void cacheFirstThenTheServerOnPull() throws Exception {
        home();
        AppSession session = AppSession.getInstance(home);
        // A cached answer holding one hotel is written into the session before the dashboard is
        // rebuilt.
        session.setHotelAPIdata(new JSONObject().put("status", true).put("hotels", new org.json.JSONArray()
                .put(new JSONObject().put("hotelId", "9").put("hotelName", "Cached Inn").put("location", "Paris"))).toString());
        // selectView(0, null) shows home again, so the dashboard fills from the cache.
        home.selectView(0, null);
        FragmentDash dash = dash(open(FragmentHome.class));
        waitCount(dash, R.id.recycler_hotels, 1);
        assertEquals("Cached Inn", Host.text(item(dash, R.id.recycler_hotels, 0), R.id.tvHotelName));
        pull(dash.getView().findViewById(R.id.refresh));
        // After the pull the server's three hotels replace the single cached one.
        waitCount(dash, R.id.recycler_hotels, 3);
    }
}
