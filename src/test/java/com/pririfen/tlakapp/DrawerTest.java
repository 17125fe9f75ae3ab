package com.pririfen.tlakapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Activity.WebViewActivity;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragementFeedBack;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragementPlacard;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentBarCode;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentCountryGuide;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentDocument;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentEmergenctContact;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentExclusions;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentInclusion;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentSOS;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentSupport;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentTourTerms;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentUpcomingTour;
import com.pririfen.tlakapp.Fragments.DrawerItem.aboutlak.FragmentAboutTlak;
import com.pririfen.tlakapp.Fragments.Home.FragmentHome;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tlakserver.TlakServer;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Kept so tests can read what the app posted (records) and build expected URLs from baseUrl.
     */
    private TlakServer server;
    private MainActivity home;

    @Before
    public void setUp() {
        server = Host.start();
        home = Host.login(Host.PASSCODE, "Liam Brooks");
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void sosThirdTapSendsTheAlertWithPlaceAndTime() throws Exception {
        // open returns the fragment, and only its view is needed here.
        View view = open(R.id.sos, FragmentSOS.class).getView();
        Host.advance(1000);
        TextView label = view.findViewById(R.id.tvSos);
        tapSos(view.findViewById(R.id.rlSOS), label);
        // The first "sos" record, read only after tapSos has seen exactly one arrive.
        JSONObject kept = server.records("sos").getJSONObject(0);
        assertEquals(Host.LATITUDE, kept.getDouble("lat"), 1e-6);
        assertEquals(Host.LONGITUDE, kept.getDouble("long"), 1e-6);
        // Only the day part is compared, in the dd-MM-yyyy form, so a change of minute between
        // sending and checking cannot fail it.
        assertTrue(kept.getString("datetime").startsWith(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date())));
        assertEquals("Liam Brooks", kept.getString("travelerName"));
        // After the alert a dialog names the tour manager from the support data.
        assertTrue(dialogText().contains("Marta Keller"));
        // A sent alert turns the ivSOS background to R.color.color_green_qb.
        assertEquals(ContextCompat.getColor(home, R.color.color_green_qb),
                ((ColorDrawable) view.findViewById(R.id.ivSOS).getBackground()).getColor());
    }

    @Test
    public void supportListsManagerGuidesCompanyWithCallWhatsAppAndSos() throws Exception {
        View view = open(R.id.contact_support, FragmentSupport.class).getView();
        RecyclerView managers = view.findViewById(R.id.recycleDepatureManganger);
        assertEquals(List.of("Marta Keller"), texts(managers, R.id.nameTV));
        assertEquals(List.of("Pierre Laurent", "Anna Zimmermann"), texts(view.findViewById(R.id.recycleDepatureGuide), R.id.nameTV));
        assertEquals(List.of("Alpine Trails Travel"), texts(view.findViewById(R.id.recyclecomanyContact), R.id.nameTV));
        // The call button dials the manager's number as a tel: URI, plus sign kept.
        assertEquals("tel:+41791234567", tapOpens(Host.row(managers, 0).findViewById(R.id.callIB)).getData().toString());
        Intent whatsapp = tapOpens(Host.row(managers, 0).findViewById(R.id.whatsappIV));
        // The WhatsApp link carries the same number with the plus sign dropped: "+41791234567"
        // becomes "41791234567".
        assertEquals("https://api.whatsapp.com/send?phone=41791234567", whatsapp.getData().toString());
        Host.advance(1000);
        // On this screen tvSos is both the button tapped and the label read back.
        tapSos(view.findViewById(R.id.tvSos), view.findViewById(R.id.tvSos));
        // The latitude kept is text equal to Java's String.valueOf of Host.LATITUDE.
        assertEquals(String.valueOf(Host.LATITUDE), server.records("sos").getJSONObject(0).getString("lat"));
    }

    @Test
    public void emergencyNumbersByCountryAndATapDials() {
        View view = open(R.id.emergency_contact, FragmentEmergenctContact.class).getView();
        RecyclerView countries = view.findViewById(R.id.recycleEmergencyContact);
        assertEquals(List.of("France", "Switzerland"), texts(countries, R.id.tvCountryName));
        // Row 1 is Switzerland, whose contacts are a nested list inside that row.
        RecyclerView swiss = Host.row(countries, 1).findViewById(R.id.recycleContactDetails);
        assertEquals(List.of("European emergency", "Police", "Ambulance", "Fire brigade"), texts(swiss, R.id.tvContactName));
        // Row 1 of the Swiss list is Police, so the dial intent must carry "tel:117".
        Intent dial = tapOpens(Host.row(swiss, 1).findViewById(R.id.tvContactNumber));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:117", dial.getData().toString());
    }

    @Test
    public void placardShowsTheNameBoard() {
        View view = open(R.id.placard, FragementPlacard.class).getView();
        assertEquals("ALPINE TRAILS - PARIS & SWISS ALPS", Host.text(view, R.id.tvPlaCardName));
        assertTrue(Host.text(view, R.id.tvPlaCardDetail).startsWith("Please meet your tour manager"));
        assertTrue(Host.shows(view.findViewById(R.id.tvPlaCardName)));
        // With a board loaded, the no-data text stays hidden.
        assertTrue(!Host.shows(view.findViewById(R.id.tvNoData)));
    }

    @Test
    public void documentsAreGroupedAndATapOpensOne() {
        View view = open(R.id.documents, FragmentDocument.class).getView();
        RecyclerView groups = view.findViewById(R.id.documentsRecycle);
        assertEquals(List.of("Tickets", "Insurance"), texts(groups, R.id.tvDocumentName));
        RecyclerView tickets = Host.row(groups, 0).findViewById(R.id.documentRecycle);
        assertEquals(List.of("Flight e-ticket AF1381", "Flight e-ticket LX318"), texts(tickets, R.id.tvDocumentName));
        // Row 1 of the tickets group is the LX318 e-ticket.
        Intent open = tapOpens(Host.row(tickets, 1));
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Documents open from the server under doc/501/, 501 being the tour's package; the data
        // string is the assert's message so a wrong URL shows in the failure.
        assertTrue(open.getDataString(), open.getDataString().startsWith(server.baseUrl() + "doc/501/"));
    }

    @Test
    public void countryGuideHasAPagePerCountry() {
        View view = open(R.id.countryGuide, FragmentCountryGuide.class).getView();
        ViewPager pager = view.findViewById(R.id.pager);
        // The pager builds its pages after the data arrives, so both child pages are waited for
        // before reading them.
        Host.waitFor("pages", () -> pager.getChildCount() == 2);
        pager.setCurrentItem(1);
        View swiss = pager.getChildAt(1);
        assertEquals("Switzerland", Host.text(swiss, R.id.tvCountryName));
        assertEquals("Bern", Host.text(swiss, R.id.tvCapital));
        assertEquals("Swiss franc (CHF)", Host.text(swiss, R.id.tvCurrency));
        assertEquals(List.of("Type J", "Type C"), texts(swiss.findViewById(R.id.recyclSocket), R.id.tvSocketName));
        assertEquals(List.of("Lucerne", "Interlaken"), texts(swiss.findViewById(R.id.recycleThingstoSee), R.id.tvPoiName));
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void upcomingToursArePagesAndContactDials() {
        View view = open(R.id.upcoming_tours, FragmentUpcomingTour.class).getView();
        ViewPager pager = view.findViewById(R.id.pager);
        Host.waitFor("pages", () -> pager.getChildCount() == 2);
        assertEquals("Northern Lights of Norway", Host.text(pager.getChildAt(0), R.id.tvName));
        assertEquals("Tuscany Wine Trail", Host.text(pager.getChildAt(1), R.id.tvName));
        pager.setCurrentItem(1);
        // Lets the page change settle before tapping a view on the second page.
        Host.pageTurned(pager);
        Intent dial = tapOpens(pager.getChildAt(1).findViewById(R.id.tvContact));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+41225550101", dial.getData().toString());
    }

    @Test
    public void inclusionsGridAndExclusionsText() {
        View view = open(R.id.inclusion, FragmentInclusion.class).getView();
        RecyclerView grid = view.findViewById(R.id.inclusionRecycle);
        // Item 1 of the grid is "Daily breakfast", a short name.
        assertEquals("Daily breakfast", texts(grid, R.id.txt).get(1));
        // A long name is shown in full on a tap; a short one is already whole.
        ShadowDialog.reset();
        Host.tap(Host.row(grid, 1).findViewById(R.id.card_inclusion));
        assertNull(ShadowDialog.getLatestDialog());
        Host.tap(Host.row(grid, 3).findViewById(R.id.card_inclusion));
        // Item 3 has a long name, shown in full in the dialog's tv_desc.
        assertEquals("First-class train Paris - Lucerne", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc)));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_close));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // Returns to home so the exclusions screen opens from the drawer like the others.
        home.onBackPressed();

        View exclusions = open(R.id.exclusion, FragmentExclusions.class).getView();
        // The exclusions text arrives later, so it is waited for.
        Host.waitFor("the exclusions", () -> Host.text(exclusions, R.id.tvDescription).contains("Tips and personal expenses"));
        // No "<li>" in the shown text means the HTML was rendered, not shown raw.
        assertTrue(!Host.text(exclusions, R.id.tvDescription).contains("<li>"));
    }

    @Test
    public void tourTermsWithWatermarkAndTheAppTermsPage() {
        View view = open(R.id.tour_terms, FragmentTourTerms.class).getView();
        assertTrue(Host.text(view, R.id.tvContent).contains("Cancellations within 14 days"));
        TextView mark = view.findViewById(R.id.tvWaterMark);
        assertEquals("Alpine Trails Travel", mark.getText().toString());
        // The watermark must use the arial_black font resource.
        assertEquals(ResourcesCompat.getFont(home, R.font.arial_black), mark.getTypeface());
        home.onBackPressed();

        drawer(R.id.menu_terms_and_conditions);
        WebViewActivity page = Host.next(WebViewActivity.class);
        // The terms page is a WebViewActivity whose WebView, found by searching the decor view,
        // last loaded the URL in R.string.TermsNcondition.
        assertEquals(home.getString(R.string.TermsNcondition), shadowOf((WebView) find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void aboutTabsAndAMessageToSupportIsKept() throws Exception {
        View support = supportTab();
        ((EditText) support.findViewById(R.id.etEmail)).setText("liam@example.com");
        ((EditText) support.findViewById(R.id.etPhone)).setText("+44 7700 900123");
        ((EditText) support.findViewById(R.id.etMessage)).setText("My luggage did not arrive.");
        Host.tap(support.findViewById(R.id.buttonSubmit));
        Host.waitFor("the reply", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you, TLAK support will reply to liam@example.com soon.", ShadowToast.getTextOfLatestToast());
        JSONObject kept = server.records("tlaksupport").getJSONObject(0);
        assertEquals("My luggage did not arrive.", kept.getString("content"));
        assertEquals("liam@example.com", kept.getString("email"));
        assertEquals("+44 7700 900123", kept.getString("phone"));
        // A second submit right away finds the message field emptied after the send, so an error
        // is set on it instead of sending again.
        Host.tap(support.findViewById(R.id.buttonSubmit));
        assertNotNull("the sent message was cleared", ((EditText) support.findViewById(R.id.etMessage)).getError());
    }

    @Test
    public void feedbackWithARatingIsKept() throws Exception {
        View view = open(R.id.feedback, FragementFeedBack.class).getView();
        ((EditText) view.findViewById(R.id.EditTextName)).setText("Liam Brooks");
        ((EditText) view.findViewById(R.id.EditTextFeedbackBody)).setText("Wonderful guides.");
        ((RatingBar) view.findViewById(R.id.feedback_rating)).setRating(4);
        Host.tap(view.findViewById(R.id.ButtonSendFeedback));
        Host.waitFor("the reply", () -> "Thank you for your feedback!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JSONObject kept = server.records("feedback").getJSONObject(0);
        // The rating of 4 is kept as the string "4", with the tour's PackageID 501.
        assertEquals("4", kept.getString("rating"));
        assertEquals("Wonderful guides.", kept.getString("message"));
        assertEquals("501", kept.getString("PackageID"));
        // Passes only if home is back in mainContainer after the feedback was sent.
        Host.shown(home, R.id.mainContainer, FragmentHome.class);
    }

    @Test
    public void scannedQrCodeTextOpens() throws Exception {
        FragmentBarCode scanner = open(R.id.qr, FragmentBarCode.class);
        // The QR code is encoded as a 200 by 200 matrix and painted pixel by pixel, black for set
        // cells, so the scanner can decode a frame with no camera.
        BitMatrix code = new QRCodeWriter().encode("https://alpinetrails.example/tour/501", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 200; y++) frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        // mCodeScanner is private, so reflection is used to reach the scanner and feed it the
        // frame.
        Field field = FragmentBarCode.class.getDeclaredField("mCodeScanner");
        field.setAccessible(true);
        // The decoded text must be opened as an ACTION_VIEW intent with that URL as its data.
        Intent opened = started(() -> ((CodeScanner) field.get(scanner)).decode(frame));
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://alpinetrails.example/tour/501", opened.getDataString());
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void sosNeedsThreeTapsAndEveryThreeSendAgain() {
        View view = open(R.id.sos, FragmentSOS.class).getView();
        TextView label = view.findViewById(R.id.tvSos);
        View button = view.findViewById(R.id.rlSOS);
        Host.tap(button);
        // Each tap below three only shows the running count on the label.
        assertEquals("1", label.getText().toString());
        Host.tap(button);
        assertEquals("2", label.getText().toString());
        // Two simulated seconds after two taps still leave no "sos" record, so two taps never
        // send.
        Host.advance(2000);
        assertEquals(0, server.records("sos").length());
        Host.tap(button);
        // The third tap sends and the label returns to "SOS".
        Host.waitFor("the first alert", () -> server.records("sos").length() == 1 && "SOS".equals(label.getText().toString()));
        // Three more taps give a second record, so the count starts over after each alert.
        for (int i = 0; i < 3; i++) Host.tap(button);
        Host.waitFor("the second alert", () -> server.records("sos").length() == 2);
    }

    @Test
    public void supportFormRefusesAnEmptyEmailThenAnEmptyMessage() {
        View support = supportTab();
        EditText email = support.findViewById(R.id.etEmail), message = support.findViewById(R.id.etMessage);
        Host.tap(support.findViewById(R.id.buttonSubmit));
        // Email is checked first: with it empty, only the email field gets an error.
        assertNotNull(email.getError());
        assertNull(message.getError());
        email.setText("liam@example.com");
        Host.tap(support.findViewById(R.id.buttonSubmit));
        assertNotNull(message.getError());
        // Time is allowed to pass so a late send would have shown up in the records.
        Host.advance(2000);
        assertEquals(0, server.records("tlaksupport").length());
    }

    @Test
    public void feedbackRefusesAnEmptyNameOrMessageAndAMissingRating() {
        View view = open(R.id.feedback, FragementFeedBack.class).getView();
        EditText name = view.findViewById(R.id.EditTextName), body = view.findViewById(R.id.EditTextFeedbackBody);
        View send = view.findViewById(R.id.ButtonSendFeedback);
        // A name of only spaces is refused like an empty one.
        name.setText("   ");
        Host.tap(send);
        assertNotNull(name.getError());
        name.setText("Liam");
        Host.tap(send);
        assertNotNull(body.getError());
        body.setText("Great trip");
        Host.tap(send);
        // With name and message filled but no rating, the form only shows the rating_txt toast.
        assertEquals(home.getString(R.string.rating_txt), ShadowToast.getTextOfLatestToast());
        Host.advance(2000);
        assertEquals(0, server.records("feedback").length());
        // The refused form keeps what was typed.
        assertEquals("Liam", name.getText().toString());
    }

    @Test
    public void qrWithoutCameraPermissionOnlyAsksForIt() {
        // With the camera denied, opening the scanner must only ask for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        drawer(R.id.qr);
        Host.advance(500);
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // The scanner never replaces home while the permission is missing.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof FragmentHome);
    }

    // ---------------------------------------------------------------- helpers

    /** Opens About, checks its three tabs and goes to the support tab; answers that tab's form. */
    private View supportTab() {
        View view = open(R.id.tlak_support, FragmentAboutTlak.class).getView();
        Host.advance(500);
        TabLayout tabs = view.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(home.getString(R.string.about_tlak), tabs.getTabAt(0).getText().toString());
        ViewPager pager = view.findViewById(R.id.viewpager);
        // instantiateItem returns the fragment for a position, so each tab's page can be checked
        // without swiping; the About page loads baseUrl plus "about".
        WebView about = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.commonView);
        assertEquals(server.baseUrl() + "about", shadowOf(about).getLastLoadedUrl());
        WebView terms = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.commonView);
        assertEquals(home.getString(R.string.TermsNcondition), shadowOf(terms).getLastLoadedUrl());
        // The third tab is tapped through its view, as a user would, and the pager must follow it
        // to position 2.
        Host.tap(tabs.getTabAt(2).view);
        Host.pageTurned(pager);
        assertEquals(2, pager.getCurrentItem());
        return ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
    }

    private void drawer(int item) {
        Host.tapDrawer(home, item);
    }

    private <T extends Fragment> T open(int item, Class<T> type) {
        drawer(item);
        T fragment = Host.shown(home, R.id.mainContainer, type);
        // A tenth of a simulated second after the fragment is shown, before the caller reads its
        // view.
        Host.advance(100);
        return fragment;
    }

    /** Taps the SOS button three times and waits for the server's answer. */
    private void tapSos(View button, TextView label) {
        for (int i = 0; i < 3; i++) Host.tap(button);
        // Waits for exactly one "sos" record, so it fits only the first alert sent in a test.
        Host.waitFor("the SOS answer", () -> server.records("sos").length() == 1 && "SOS".equals(label.getText().toString()));
    }

    private String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return text(dialog.findViewById(R.id.tvmessage));
    }

    private Intent tapOpens(View tap) {
        return started(() -> Host.tap(tap));
    }

    private interface Action {
        void run() throws Exception;
    }

    private Intent started(Action action) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        try {
            action.run();
        } catch (Exception e) {
            // Checked exceptions from the action are rethrown unchecked so callers need no throws
            // clause.
            throw new RuntimeException(e);
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the view with the id in each row of the list. */
    private static List<String> texts(RecyclerView list, int id) {
        // Waits until the adapter has items, then reads every adapter position through Host.row,
        // not only the rows already laid out.
        Host.waitFor("a filled list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(Host.text(Host.row(list, i), id));
        return out;
    }

    /**
     * A depth-first search that returns the first view of the type in child order, or null when
     * there is none.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
