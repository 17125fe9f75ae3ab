/*
 * Robolectric tests that drive the feed and profile screens of a logged-in user against a local
 * TlakServer, checking both what the screens show and what the server kept. Each test taps views
 * through the Host helpers, waits until the server's answer or the on-screen state matches, and
 * then asserts. The private helpers at the bottom play the device's part: they feed pictures to
 * the crop screen, pull the feed to refresh, and force layout. They also read the server directly
 * with the session's token, so a test can tell a change the app only displays from one the server
 * stored. The server and the home activity come from setUp and are shared by every test and
 * helper.
 */
package com.pririfen.tlakapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririfen.tlakapp.Activity.ContributionActivityList;
import com.pririfen.tlakapp.Activity.ImageZoomActivity;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Fragments.Details.NewFragmentTopAttrationDetail;
import com.pririfen.tlakapp.Fragments.DrawerItemDetail.FragmentProfileUpdate;
import com.pririfen.tlakapp.Fragments.Home.FragmentComment;
import com.pririfen.tlakapp.Fragments.Home.FragmentHome;
import com.pririfen.tlakapp.Fragments.Profile.ActivityContributionGellery;
import com.pririfen.tlakapp.Fragments.Profile.FragmentProfile;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.crop.CropImageActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import tlakserver.TlakServer;

@RunWith(RobolectricTestRunner.class)
public class FeedProfileTest {
    /**
     * Descriptions of two seeded posts, which row() and post() use to find those posts on screen
     * and on the server.
     */
    private static final String LOUVRE = "The Louvre pyramid and the Mona Lisa.", EIFFEL = "Sunset at the Eiffel Tower!";
    /**
     * Started fresh for each test; call() builds every request URL from its base address.
     */
    private TlakServer server;
    /**
     * The activity left after login; every test taps inside it, and cropAPicture hands it the crop
     * result.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        // The server starts before login, so the login and every later read reach it.
        server = Host.start();
        home = Host.login(Host.PASSCODE, "Liam Brooks");
        // Each test begins with the home fragment in the main container.
        Host.shown(home, R.id.mainContainer, FragmentHome.class);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void readTheFeedAndOpenAnImageFullScreen() {
        View louvre = row(LOUVRE);
        // The seeded post has two comments and one like from someone else, which the like label
        // renders as a count sentence.
        assertEquals("2", Host.text(louvre, R.id.tvCommentCount));
        assertEquals("1 people like this", Host.text(louvre, R.id.tvLikeDetail));
        RecyclerView images = louvre.findViewById(R.id.feedImageRecycle);
        assertEquals(2, images.getAdapter().getItemCount());
        // Tapping the first image opens a full-screen dialog rather than a new activity, so the
        // test reads it as the latest dialog.
        Host.tap(Host.row(images, 0));
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        // The dialog names the post's author and the place the image was taken.
        assertEquals("Sofia Rossi", ((TextView) full.findViewById(R.id.tvTravller)).getText().toString());
        assertEquals("Rue de Rivoli, Paris", ((TextView) full.findViewById(R.id.tvLocation)).getText().toString());
    }

    @Test
    public void likeThenUnlikeIsKeptAndCounted() throws Exception {
        Host.tap(row(EIFFEL).findViewById(R.id.ivLikeIcon));
        // The server count goes from one to two, and the post reports itself as liked by the
        // caller ("1").
        Host.waitFor("the like kept", () -> post(EIFFEL).optInt("likes") == 2);
        assertEquals("1", post(EIFFEL).optString("liked"));
        // The label changes only after the server answers, so it is polled rather than read at
        // once.
        Host.waitFor("the label after the like", () -> "Liked by you and 1 others".equals(Host.text(row(EIFFEL), R.id.tvLikeDetail)));
        // A refresh rebuilds the rows from the server's answer, so the label must survive it and
        // not exist only in local state.
        pullFeed();
        assertEquals("Liked by you and 1 others", Host.text(row(EIFFEL), R.id.tvLikeDetail));

        Host.tap(row(EIFFEL).findViewById(R.id.ivLikeIcon));
        // Unliking brings the server count back to one, and the label falls back to the plain
        // count sentence.
        Host.waitFor("the unlike kept", () -> post(EIFFEL).optInt("likes") == 1);
        Host.waitFor("the label after the unlike", () -> "1 people like this".equals(Host.text(row(EIFFEL), R.id.tvLikeDetail)));
        pullFeed();
        assertEquals("1 people like this", Host.text(row(EIFFEL), R.id.tvLikeDetail));
    }

    @Test
    public void readAndSendComments() throws Exception {
        // The comment icon replaces the home fragment with the comment screen in the same
        // container.
        Host.tap(row(LOUVRE).findViewById(R.id.ivComment));
        Host.shown(home, R.id.mainContainer, FragmentComment.class);
        RecyclerView comments = home.findViewById(R.id.commentRecycle);
        // The adapter can be null until the comment list arrives, so the null check comes before
        // the count.
        Host.waitFor("the comments", () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);
        ((EditText) home.findViewById(R.id.etComment)).setText("See you at the pyramid");
        Host.tap(home.findViewById(R.id.ivSubmit));
        // Success is judged by the server's comment count going from two to three.
        Host.waitFor("the comment kept", () -> post(LOUVRE).optInt("comments") == 3);
        // layout() measures the list at 1080x1920 so that its rows exist as children; the new
        // comment is expected as the third child.
        assertTrue(layout(comments).getChildCount() == 3 && Host.text(comments.getChildAt(2), R.id.tvComment).contains("See you at the pyramid"));
        Host.tap(home.findViewById(R.id.ivSubmit));
        // A second tap with an empty field gets an error on the field, which shows that the first
        // send cleared the text.
        assertNotNull("the sent comment was cleared", ((EditText) home.findViewById(R.id.etComment)).getError());
        home.onBackPressed();
        Host.shown(home, R.id.mainContainer, FragmentHome.class);
        // The feed row's count comes from the server again after going back, so it must read 3.
        Host.waitFor("the new count", () -> "3".equals(Host.text(row(LOUVRE), R.id.tvCommentCount)));
    }

    @Test
    public void shareAPicture() throws Exception {
        RecyclerView images = row(LOUVRE).findViewById(R.id.feedImageRecycle);
        Host.tap(Host.row(images, 0));
        // The menu in the full-screen image dialog starts the share.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.menu_popup));
        Intent[] chooser = {null};
        // Each poll moves the device clock forward and takes the next started activity, keeping it
        // only when it is a chooser, because other activities can be started first.
        Host.waitFor("the share chooser", () -> {
            Host.advance(50); // Picasso delivers its loads in batches after 200 ms of the device's clock
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) chooser[0] = started;
            return chooser[0] != null;
        });
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text carries a store link alongside the image.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("no file: address leaves the app (Android 7 and later stop it)", "content", picture.getScheme());
        // The content URI must resolve through the app's content resolver and yield at least one
        // byte.
        assertTrue(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(picture).read() != -1);
    }

    @Test
    public void openAPostersProfile() {
        // Tapping the poster's header area on the row opens that poster's profile in the main
        // container.
        Host.tap(row(LOUVRE).findViewById(R.id.llProfile));
        View profile = Host.shown(home, R.id.mainContainer, FragmentProfile.class).requireView();
        assertEquals("Sofia Rossi", Host.text(profile, R.id.txt_profile_name));
        // Completed tours and contributions are the seeded counts for this poster.
        assertEquals("7", Host.text(profile, R.id.txt_completetour));
        assertEquals("2", Host.text(profile, R.id.txt_contribution));
        // The update button is hidden because the profile belongs to someone else.
        assertEquals(View.GONE, profile.findViewById(R.id.btn_profileupdate).getVisibility());
        RecyclerView contributions = profile.findViewById(R.id.recycler_contribution);
        // The contributions list fills after the server answers, so it is polled.
        Host.waitFor("her contributions", () -> contributions.getAdapter() != null && contributions.getAdapter().getItemCount() == 1);
    }

    @Test
    public void postAPhotoFromHome() throws Exception {
        postFromHome("Picnic on the Champ de Mars");
        // The post is stored with the address "Paris , France", space before the comma included.
        assertEquals("Paris , France", post("Picnic on the Champ de Mars").optString("address"));
        View mine = row("Picnic on the Champ de Mars");
        // The row's place text ends with the stored address and may carry a prefix before it.
        assertTrue(Host.text(mine, R.id.tvPlace).endsWith("Paris , France"));
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.feedImageRecycle)).getAdapter().getItemCount());
    }

    @Test
    public void contributeAPhotoFromAnAttraction() throws Exception {
        // The attraction list sits on the home dashboard and is polled until it has at least one
        // entry.
        RecyclerView attractions = home.findViewById(R.id.recycler_topAttraction);
        Host.waitFor("the attractions", () -> attractions.getAdapter() != null && attractions.getAdapter().getItemCount() > 0);
        Host.tap(Host.row(attractions, 0));
        Host.shown(home, R.id.mainContainer, NewFragmentTopAttrationDetail.class);
        // The upload button on the attraction page starts the same crop flow as a post from home.
        Host.tap(home.findViewById(R.id.float_upload));
        cropAPicture(Color.BLUE);
        sendFeedDialog("At the top");
        Host.waitFor("the post kept", () -> post("At the top") != null);
        // After sending, the app returns to the home fragment on pager page 3, which holds the
        // feed list.
        Host.waitFor("home on the feed tab", () -> home.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof FragmentHome
                && FragmentHome.mPager.getCurrentItem() == 3 && home.findViewById(R.id.imageFeedRecycle) != null);
        // row() throws if no row carries the description, so this line alone asserts the post is
        // shown.
        row("At the top");
        openMyProfile();
        RecyclerView mine = Host.shown(home, R.id.mainContainer, FragmentProfile.class).requireView().findViewById(R.id.recycler_contribution);
        // The logged-in user's profile now lists exactly the one new contribution.
        Host.waitFor("my contributions", () -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
    }

    @Test
    public void myContributionsAndAGallery() throws Exception {
        postFromHome("Old town");
        openMyProfile();
        View profile = Host.shown(home, R.id.mainContainer, FragmentProfile.class).requireView();
        // Both the count and the see-all link are polled, because the link is only shown once
        // there are contributions.
        Host.waitFor("my count and contributions", () -> "1".equals(Host.text(profile, R.id.txt_contribution)) && Host.shows(profile.findViewById(R.id.txt_complete_itineary)));
        Host.tap(profile.findViewById(R.id.txt_complete_itineary));
        // The see-all link starts a separate activity, which Host.next takes from the started
        // intents.
        ContributionActivityList list = Host.next(ContributionActivityList.class);
        RecyclerView grid = list.findViewById(R.id.recycler_contribution);
        Host.waitFor("the grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        Host.tap(Host.row(grid, 0).findViewById(R.id.CV_onClick));
        ActivityContributionGellery gallery = Host.next(ActivityContributionGellery.class);
        // The gallery shows the uploader and place of the tapped contribution, read from the
        // gallery's content root.
        assertEquals("Liam Brooks", Host.text(gallery.findViewById(android.R.id.content), R.id.user_name));
        assertEquals("Paris , France", Host.text(gallery.findViewById(android.R.id.content), R.id.placename));
    }

    @Test
    public void myProfileFellowsAndAZoomedPhoto() {
        openMyProfile();
        View profile = Host.shown(home, R.id.mainContainer, FragmentProfile.class).requireView();
        Host.waitFor("my profile", () -> "Liam Brooks".equals(Host.text(profile, R.id.txt_profile_name)));
        // A new user has no contributions, and the update button is visible because the profile is
        // their own.
        assertEquals("0", Host.text(profile, R.id.txt_contribution));
        assertTrue(profile.findViewById(R.id.btn_profileupdate).getVisibility() == View.VISIBLE);
        RecyclerView places = profile.findViewById(R.id.recycler_profile), fellows = profile.findViewById(R.id.recycler_FellwTravelers);
        // Both lists are polled together: three places and two fellow travellers come from the
        // server.
        Host.waitFor("places and fellows", () -> places.getAdapter() != null && places.getAdapter().getItemCount() == 3
                && fellows.getAdapter() != null && fellows.getAdapter().getItemCount() == 2);
        Host.tap(Host.row(fellows, 0));
        // The fellow's photo dialog has a zoom target that starts ImageZoomActivity with the image
        // URL in the "url" extra.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.zoomedImage));
        ImageZoomActivity zoom = Host.next(ImageZoomActivity.class);
        assertTrue(zoom.getIntent().getStringExtra("url").endsWith("m2.png"));

        // Back from the profile lands on the home dashboard, whose own fellow list is independent
        // of the profile's.
        home.onBackPressed();
        View dash = Host.shown(home, R.id.mainContainer, FragmentHome.class).requireView();
        RecyclerView dashFellows = dash.findViewById(R.id.recycler_FellwTravelers);
        Host.waitFor("the dashboard's fellows", () -> dashFellows.getAdapter() != null && dashFellows.getAdapter().getItemCount() == 2);
        // The second fellow on the dashboard is the poster, so tapping it opens her profile.
        Host.tap(Host.row(dashFellows, 1));
        View sofia = Host.shown(home, R.id.mainContainer, FragmentProfile.class).requireView();
        assertEquals("Sofia Rossi", Host.text(sofia, R.id.txt_profile_name));
    }

    @Test
    public void editMyDetailsAndChangeMyPhoto() throws Exception {
        openMyProfile();
        View profile = Host.shown(home, R.id.mainContainer, FragmentProfile.class).requireView();
        Host.waitFor("my profile", () -> "Liam Brooks".equals(Host.text(profile, R.id.txt_profile_name)));
        Host.tap(profile.findViewById(R.id.btn_profileupdate));
        Host.shown(home, R.id.mainContainer, FragmentProfileUpdate.class);
        ((EditText) home.findViewById(R.id.email)).setText("liam.brooks@mail.example");
        ((EditText) home.findViewById(R.id.phoneeee)).setText("+44 7700 900123");
        ((EditText) home.findViewById(R.id.adress)).setText("12 Baker Street, London");
        // Tapping the date field opens an AlertDialog that holds a DatePicker.
        Host.tap(home.findViewById(R.id.dob));
        AlertDialog date = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(1990, 2, 5);
        // The picker's month is zero-based, so month 2 is stored as 3 in the month/day/year string
        // checked below.
        Host.tap(date.getButton(AlertDialog.BUTTON_POSITIVE));
        // The edit button sends the fields to the server; the address is polled because the server
        // answers asynchronously.
        Host.tap(home.findViewById(R.id.edit));
        Host.waitFor("the details kept", () -> "12 Baker Street, London".equals(me().optString("travelerAddress")));
        assertEquals("liam.brooks@mail.example", me().optString("travelerEmail"));
        assertEquals("3/5/1990", me().optString("travelerDOB"));
        // The server keeps the details before the app has its answers; the app goes back 3 s after its Profile answer.
        Host.waitFor("back on my profile", () -> {
            // Each poll moves the clock half a second, so the 3 s delayed return happens within a
            // few polls.
            Host.advance(500);
            return home.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof FragmentProfile;
        });
        Host.tap(Host.shown(home, R.id.mainContainer, FragmentProfile.class).requireView().findViewById(R.id.btn_profileupdate));
        Host.shown(home, R.id.mainContainer, FragmentProfileUpdate.class);
        // The photo target on the update screen starts the crop flow for a profile picture.
        Host.tap(home.findViewById(R.id.photoclick));
        cropAPicture(Color.MAGENTA);
        // A profile photo is stored under a server path that contains "/media/profile_".
        Host.waitFor("the photo kept", () -> me().optString("profilePicture").contains("/media/profile_"));
        Host.shown(home, R.id.mainContainer, FragmentProfile.class);
        // The session keeps the same picture URL that the server reports.
        assertEquals(me().optString("profilePicture"), AppSession.getInstance(home).getTravlerPicture());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void eachKindOfPostShowsItsMediaAndTheLikeLabelFollowsTheCount() throws Exception {
        // A text-only post with no likes: both media areas are hidden and the like label is empty.
        View text = row("Best croissants of my life this morning. Ask me for the bakery's name!");
        assertEquals(View.GONE, text.findViewById(R.id.feedImageRecycle).getVisibility());
        assertEquals(View.GONE, text.findViewById(R.id.rlVideo).getVisibility());
        assertEquals("", Host.text(text, R.id.tvLikeDetail));
        View image = row(LOUVRE);
        assertEquals(View.VISIBLE, image.findViewById(R.id.feedImageRecycle).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.rlVideo).getVisibility());
        // A video post shows the video area and hides the image list.
        View video = row("A short clip from the Seine cruise.");
        assertEquals(View.VISIBLE, video.findViewById(R.id.rlVideo).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.feedImageRecycle).getVisibility());

        // The like label depends on the count and on who liked: zero likes gives "", one like by
        // the caller gives "Liked by you", one by someone else gives "1 people like this", and two
        // including the caller gives "Liked by you and 1 others".
        Host.tap(text.findViewById(R.id.ivLikeIcon));
        Host.waitFor("the like kept", () -> post("Best croissants of my life this morning. Ask me for the bakery's name!").optInt("likes") == 1);
        Host.waitFor("the label after the like", () -> "Liked by you".equals(Host.text(row("Best croissants of my life this morning. Ask me for the bakery's name!"), R.id.tvLikeDetail)));
        pullFeed();
        assertEquals("Liked by you", Host.text(row("Best croissants of my life this morning. Ask me for the bakery's name!"), R.id.tvLikeDetail));
    }

    @Test
    public void aCropFromHomeAfterAPostIsAProfilePhotoAgain() throws Exception {
        postFromHome("First post");
        String before = me().optString("profilePicture");
        // Moving to page 0 brings the dashboard back, where the avatar prompt for a user without a
        // photo appears after a delay.
        FragmentHome.mPager.setCurrentItem(0);
        // the avatar prompt's camera, as a new user who has no photo yet
        Host.advance(5500);
        // The prompt's camera target starts the crop flow that cropAPicture drives.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivCamera));
        cropAPicture(Color.CYAN);
        // The crop changes the server's profile picture, which shows the crop is treated as a
        // profile photo.
        Host.waitFor("the photo kept", () -> !me().optString("profilePicture").equals(before));
        // The feed still holds the earlier post once, so the crop did not make a second post.
        assertEquals(1, feedCount("First post"));
    }

    // ------------------------------------------------------------------ the host's part and reads

    /** The camera or gallery hands the crop screen a picture; the user crops; the result goes back to home. */
    private void cropAPicture(int color) throws Exception {
        // The crop screen is the next started activity; it starts its own picture chooser for a
        // result at once.
        CropImageActivity crop = Host.next(CropImageActivity.class);
        Intent chooser = shadowOf(crop).getNextStartedActivityForResult().intent;
        // A nanoTime suffix keeps each written file distinct within a test.
        File picture = new File(crop.getCacheDir(), "taken_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A 320x240 single-colour JPEG at quality 90 stands in for the camera's picture.
            bitmap(color).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The chooser's result returns the file as a file: URI, as a gallery or camera would.
        shadowOf(crop).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Host.tap(crop.findViewById(R.id.tvCrop));
        // The crop button finishes the crop screen with its result set.
        assertTrue(crop.isFinishing());
        // The crop's result code and intent are handed to home directly, with the crop request
        // code, so home handles them as it would a real return.
        home.onActivityResult(com.pririfen.tlakapp.Utils.crop.CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /**
     * Starts from the home post button, crops a red picture, sends it with the description, and
     * waits until the server holds the post and home shows the feed page.
     */
    private void postFromHome(String description) throws Exception {
        // This view is the home screen's post button; tapping it starts the crop flow.
        Host.tap(home.findViewById(R.id.layoutFabSettings));
        cropAPicture(Color.RED);
        sendFeedDialog(description);
        Host.waitFor("the post kept", () -> post(description) != null);
        Host.waitFor("home on the feed tab", () -> FragmentHome.mPager.getCurrentItem() == 3 && home.findViewById(R.id.imageFeedRecycle) != null);
    }

    /**
     * The send dialog is taken as the latest dialog, so it must be the one opened by the finished
     * crop.
     */
    private void sendFeedDialog(String description) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_desc)).setText(description);
        Host.tap(dialog.findViewById(R.id.txt_send));
    }

    /**
     * A 320x240 ARGB_8888 bitmap filled with one colour.
     */
    private static Bitmap bitmap(int color) {
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** The feed tab laid out; answers the row of the post with this description. */
    private View row(String description) {
        // Page 3 of the home pager holds the feed; Host.pageTurned lets the page settle before its
        // list is read.
        FragmentHome.mPager.setCurrentItem(3);
        Host.pageTurned(FragmentHome.mPager);
        RecyclerView list = home.findViewById(R.id.imageFeedRecycle);
        // The loop below only runs once the adapter exists and holds at least one post.
        Host.waitFor("the feed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A linear search over the feed text of each position; a matching row is fetched again
        // with Host.row to return it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (description.equals(Host.text(Host.row(list, i), R.id.feedText))) return Host.row(list, i);
        throw new AssertionError("no post " + description);
    }

    /** The user opens the drawer (an edge swipe) and taps her picture in its header. */
    private void openMyProfile() {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer is opened without animation, so its header image can be tapped right away.
        Host.tap(home.findViewById(R.id.UserImage));
    }

    /**
     * Measures and lays out the view at exactly 1080x1920 pixels, so a list creates its child
     * views without a real screen.
     */
    private static <T extends View> T layout(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The user pulls the feed down to refresh it. */
    private void pullFeed() throws Exception {
        // The nearest SwipeRefreshLayout ancestor of the feed list is found by walking up its
        // parents.
        View v = home.findViewById(R.id.imageFeedRecycle);
        while (!(v instanceof SwipeRefreshLayout)) v = (View) v.getParent();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) v;
        // The refresh listener is a private field, so reflection reads it; calling onRefresh
        // directly stands in for the drag gesture.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // Refreshing is set first, so the wait below ends only once the app's reload has switched
        // the spinner off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
        Host.waitFor("the refreshed feed", () -> !refresh.isRefreshing());
    }

    /** Liam's feed as the server answers it now: the post with this description, or null. */
    private JSONObject post(String description) {
        // The feed comes from getFeed with an empty body; call() adds the token and traveller id.
        JSONArray feed = call("getFeed", new JSONObject()).optJSONArray("contribution");
        for (int i = 0; i < feed.length(); i++)
            if (description.equals(feed.optJSONObject(i).optString("description"))) return feed.optJSONObject(i);
        return null;
    }

    /**
     * Counts every feed post with this description, so duplicates can be detected.
     */
    private int feedCount(String description) {
        JSONArray feed = call("getFeed", new JSONObject()).optJSONArray("contribution");
        int n = 0;
        for (int i = 0; i < feed.length(); i++) if (description.equals(feed.optJSONObject(i).optString("description"))) n++;
        return n;
    }

    private JSONObject me() {
        // The profile answer nests the user's fields under "traveler".
        return call("profile", new JSONObject()).optJSONObject("traveler");
    }

    /** Asks the server as Liam's device would, with his token. */
    private JSONObject call(String path, JSONObject body) {
        try {
            // The token and traveller id from the app's session are added to the given body, which
            // is changed in place.
            body.put("token", AppSession.getInstance(home).getTravlerToken()).put("travelerId", AppSession.getInstance(home).getTravelIdAPIdata());
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The JSON body is written as UTF-8 over a POST; writing to the output stream sends
            // the request.
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                // The whole answer is read and parsed as one JSON object.
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Any failure becomes an AssertionError, which lets the helper be used inside waitFor
            // lambdas without checked exceptions and fails the test.
            throw new AssertionError(e);
        }
    }
}
