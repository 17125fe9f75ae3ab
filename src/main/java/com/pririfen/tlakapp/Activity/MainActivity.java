package com.pririfen.tlakapp.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.utils.SharedPrefsHelper;
import com.pririfen.tlakapp.Fragments.Details.FragmentFlightDetail;
import com.pririfen.tlakapp.Fragments.Details.FragmentHotelDetail;
import com.pririfen.tlakapp.Fragments.Details.FragmentItineraryDetailXM;
import com.pririfen.tlakapp.Fragments.Details.FragmentTopAttrationList;
import com.pririfen.tlakapp.Fragments.Details.NewFragmentTopAttrationDetail;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragementFeedBack;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragementPlacard;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentAccountSwitch;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentAlarm;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentAlarmView;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentBarCode;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentCountryGuide;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentDocument;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentEmergenctContact;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentExclusions;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentFlights;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentHotel;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentInclusion;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentPOI;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentSOS;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentSendNotification;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentSupport;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentTOS;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentTourTerms;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentUpcomingTour;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentWeather;
import com.pririfen.tlakapp.Fragments.DrawerItem.aboutlak.FragmentAboutTlak;
import com.pririfen.tlakapp.Fragments.DrawerItemDetail.FragmentProfileUpdate;
import com.pririfen.tlakapp.Fragments.Home.FragmentComment;
import com.pririfen.tlakapp.Fragments.Home.FragmentDash;
import com.pririfen.tlakapp.Fragments.Home.FragmentDestination;
import com.pririfen.tlakapp.Fragments.Home.FragmentFeeds;
import com.pririfen.tlakapp.Fragments.Home.FragmentHome;
import com.pririfen.tlakapp.Fragments.List.FragmentHotelList;
import com.pririfen.tlakapp.Fragments.List.FragmentItinearyListDayWish;
import com.pririfen.tlakapp.Fragments.List.FragmentMoreExperienceList;
import com.pririfen.tlakapp.Fragments.List.FragmentTransportList;
import com.pririfen.tlakapp.Fragments.List.RestaurantShoppingList;
import com.pririfen.tlakapp.Fragments.Others.ContentFragment;
import com.pririfen.tlakapp.Fragments.Profile.FragmentProfile;
import com.pririfen.tlakapp.Fragments.UserAuthentication.FragementSelectUser;
import com.pririfen.tlakapp.Fragments.UserAuthentication.FragmentUserRegistration;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.LoadAllApi;
import com.pririfen.tlakapp.Utils.LoadAllApiRefresh;
import com.pririfen.tlakapp.Utils.LocationUtils;
import com.pririfen.tlakapp.Utils.crop.CropImage;
import com.pririfen.tlakapp.watspik.TranslationPreviewScreen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    private AppSession mSession;
    /**
     * Loader objects that each offer a LoadAllApi method: the plain one runs after an "upload"
     * launch for a logged-in user, and the refresh one runs through callApis.
     */
    private LoadAllApi loadAllApi = new LoadAllApi();
    private LoadAllApiRefresh loadAllApiRefresh = new LoadAllApiRefresh();
    /**
     * Holds the launch extra "coming_from" once onCreate reads it. While it is non-empty,
     * selectView writes it into the arguments of each fragment it builds, so it outlives the
     * launch screen.
     */
    private String comingfrom = "";
    /**
     * Description box of whichever preview dialog was built last. Location callbacks and
     * onLocationChanged read it after that dialog has been dismissed.
     */
    EditText edit_desc;
    ImageView img;
    String address;
    String desc = "";
    Calendar calender;
    String feedDate;
    String feedTime;
    Locale locale;
    /**
     * Bare Base64 of the last cropped image, with no data-URI prefix. Feed and contribution posts
     * upload this value, while profile updates get the prefixed copy built in onActivityResult.
     */
    String b64String;
    /**
     * Request built in startLocationUpdates. The intervals below are in milliseconds, and the
     * fastest interval lets updates arrive more often than the normal one when other apps are also
     * requesting location.
     */
    private LocationRequest mLocationRequest;
    private long UPDATE_INTERVAL = 10000;  /* 10 secs */
    private long FASTEST_INTERVAL = 2000; /* 2 sec */
    String value = "";
    String language_value = "en";
    /**
     * Holds the "sentLangParam" extra from the launch intent; callApis logs it.
     */
    String CheckLang = "";

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mainContainer);

        if (mSession.getHasLogin() && FragmentHome.mPager.getCurrentItem() == 0 && !FragmentHome.drawer_layout
                .isDrawerOpen(GravityCompat.START)) {
            super.onBackPressed();
        } else if (FragmentHome.drawer_layout.isDrawerOpen(GravityCompat.START)) {
            FragmentHome.drawer_layout.closeDrawer(Gravity.LEFT);
        } else if (FragmentHome.mPager.getCurrentItem() > 0 && fragment instanceof FragmentHome) {
            FragmentHome.mPager.setCurrentItem(0);
        } else if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            // With an empty back stack the loop queues nothing, and default back handling then
            // runs.
            removeAllStack();
            super.onBackPressed();
        }
    }

    /**
     * Pops one back-stack entry if there is one. Unlike onBackPressed, it ignores the drawer and
     * the pager and never finishes the activity.
     */
    public void backHnadle() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or Android throws. The fullscreen
        // flag hides the status bar for the whole activity.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FirebaseApp.initializeApp(this);
        setContentView(R.layout.activity_main);
        mSession = AppSession.getInstance(this);

        System.out.println("@@@####@@" + mSession.getTravlerPicture());

        // On a recreate the fragment manager restores the previous fragments. A start screen is
        // therefore chosen only on a fresh launch, so a second copy is not stacked on top.
        if (savedInstanceState == null) {
            if (mSession.getHasLogin()) {
                // A logged-in user starts on FragmentHome with an empty back stack. Position 0 is
                // then committed without a back-stack entry, so back from home leaves the
                // activity.
                removeAllStack();
                selectView(0, null);
            } else {
                // Position 1 opens LoginActivity on top of this activity instead of showing a
                // fragment.
                selectView(1, null);
            }
        }

        // Only logs the current city; see getCurrentLocation.
        getCurrentLocation();

        // QuickBlox chat
        QBSettings.getInstance().init(this, "YOUR_QB_APPLICATION_ID", "YOUR_QB_AUTH_KEY", "YOUR_QB_AUTH_SECRET");
        QBSettings.getInstance().setAccountKey("YOUR_QB_ACCOUNT_KEY");
        connectToChat();

        // A "coming_from" key takes priority. The push-notification "body" extra is looked at only
        // when no "coming_from" key is present.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("coming_from")) {
            // comingfrom is read after the first selectView call above. The start screen therefore
            // does not get it in its arguments, but later selectView calls add it.
            comingfrom = extras.getString("coming_from");
            System.out.println(TAG + "comingfrom_1:" + comingfrom);
            if (comingfrom.equalsIgnoreCase("feed")) {
                // A feed launch only refreshes the cached feed; it does not change screens.
                setFeedData();
            } else if (comingfrom.equalsIgnoreCase("Alarm")) {
                // An alarm launch passes its own extras on as the bundle for FragmentAlarmView,
                // which is pushed on top of the start screen.
                selectView(40, extras);
            } else if (comingfrom.equalsIgnoreCase("upload")) {
                if (mSession.getHasLogin()) {
                    // After an upload the full set of API loads runs again, but only for a
                    // logged-in user.
                    loadAllApi.LoadAllApi(MainActivity.this);
                }
            }
        } else if (extras != null && extras.containsKey("body")) {
            String body = extras.getString("body");
            String image = extras.getString("image");
            dialogPushNotification(body, image);
        }


        // "comeFrom" is checked with contains, so any value holding "MainActivityLang" reapplies
        // the session language. A missing extra gives null and is skipped.
        value = getIntent().getStringExtra("comeFrom");
        if (value != null) {
            if (value.contains("MainActivityLang")) {
                checkLanguage();
            }
        }

        // Independently of the checks above, a "sentLangParam" value holding "LangParam" triggers
        // the refresh loader.
        CheckLang = getIntent().getStringExtra("sentLangParam");
        if (CheckLang != null) {
            if (CheckLang.contains("LangParam")) {
                callApis();
            }
        }

    }

    /**
     * Maps a position to a screen. Most positions build a fragment with the given arguments and
     * swap it into mainContainer, while positions 1, 43 and 45 start another activity instead. A
     * position without a case, such as 14 or anything above 45, does nothing. When comingfrom is
     * set, it is put into the arguments, creating a bundle if needed and replacing any
     * "coming_from" the caller set. For example, topAttractionPageGetData passes "upload", but
     * after a "feed" launch the fragment receives "feed".
     */
    public void selectView(int position, Bundle bundle) {
        Fragment fragment = null;
        if (!comingfrom.isEmpty()) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("coming_from", comingfrom);
        }
        switch (position) {
            case 0: //FragmentHome
                fragment = new FragmentHome();
                fragment.setArguments(bundle);
                break;
            case 1: //Login
                // Login is an activity, so fragment stays null and nothing is committed below.
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.putExtra("comingFrom", "MainActivity");
                startActivity(intent);
                break;
            case 2: //Registration
                fragment = new FragmentUserRegistration();
                fragment.setArguments(bundle);
                break;
            case 3: //User Select
                fragment = new FragementSelectUser();
                fragment.setArguments(bundle);
                break;
            case 4: //Dashboard
                fragment = new FragmentDash();
                fragment.setArguments(bundle);
                break;
            case 5:
                fragment = new FragmentDestination();
                fragment.setArguments(bundle);
                break;
            case 6:
                fragment = new FragmentItineraryDetailXM();
                fragment.setArguments(bundle);
                break;
            case 7:
                fragment = new FragmentProfile();
                fragment.setArguments(bundle);
                break;
            case 8:
                fragment = new FragmentPOI();
                fragment.setArguments(bundle);
                break;
            case 9:
                fragment = new FragmentDocument();
                fragment.setArguments(bundle);
                break;
            case 10:
                fragment = new FragmentFlights();
                fragment.setArguments(bundle);
                break;
            case 11:
                fragment = new FragmentHotel();
                fragment.setArguments(bundle);
                break;
            case 12:
                fragment = new FragmentWeather();
                fragment.setArguments(bundle);
                break;
            case 13:
                fragment = new FragementPlacard();
                fragment.setArguments(bundle);
                break;
            case 15: //UpcomingTour
                fragment = new FragmentUpcomingTour();
                fragment.setArguments(bundle);
                break;
            case 16: //FragmentSOS
                fragment = new FragmentSOS();
                fragment.setArguments(bundle);
                break;
            case 17: //FragmentTOS
                fragment = new FragmentTOS();
                fragment.setArguments(bundle);
                break;
            case 18: //FragmentSupport
                fragment = new FragmentSupport();
                fragment.setArguments(bundle);
                break;
            case 19: //FragmentAboutTlak
                fragment = new FragmentAboutTlak();
                fragment.setArguments(bundle);
                break;
            case 20: //FragmentHotelDetail
                fragment = new FragmentHotelDetail();
                fragment.setArguments(bundle);
                break;
            case 21:
                fragment = new FragmentItinearyListDayWish();
                fragment.setArguments(bundle);
                break;
            case 22:
                fragment = new FragmentHotelList();
                fragment.setArguments(bundle);
                break;
            case 23:
                fragment = new FragmentFlightDetail();
                fragment.setArguments(bundle);
                break;
            case 24:
                fragment = new FragmentMoreExperienceList();
                fragment.setArguments(bundle);
                break;
            case 25:
                fragment = new NewFragmentTopAttrationDetail();
                fragment.setArguments(bundle);
                break;
            case 26:
                fragment = new FragmentCountryGuide();
                fragment.setArguments(bundle);
                break;
            case 27:
                fragment = new FragmentTopAttrationList();
                fragment.setArguments(bundle);
                break;
            case 28:
                fragment = new FragmentProfileUpdate();
                fragment.setArguments(bundle);
                break;
            case 29:
                fragment = new FragmentEmergenctContact();
                fragment.setArguments(bundle);
                break;
            case 30:
                fragment = new FragmentComment();
                fragment.setArguments(bundle);
                break;
            case 31:
                fragment = new RestaurantShoppingList();
                fragment.setArguments(bundle);
                break;
            case 32:
                fragment = new ContentFragment();
                fragment.setArguments(bundle);
                break;
            case 33:
                fragment = new FragmentTransportList();
                fragment.setArguments(bundle);
                break;
            case 34:
                fragment = new FragementFeedBack();
                fragment.setArguments(bundle);
                break;
            case 35:
                fragment = new FragmentInclusion();
                fragment.setArguments(bundle);
                break;
            case 36:
                fragment = new FragmentExclusions();
                fragment.setArguments(bundle);
                break;
            case 37:
                fragment = new FragmentTourTerms();
                fragment.setArguments(bundle);
                break;
            case 38:
                fragment = new FragmentFeeds();
                fragment.setArguments(bundle);
                break;
            case 39:
                fragment = new FragmentAlarm();
                fragment.setArguments(bundle);
                break;
            case 40:
                fragment = new FragmentAlarmView();
                fragment.setArguments(bundle);
                break;
            case 41:
                fragment = new FragmentBarCode();
                fragment.setArguments(bundle);
                break;
            case 42:
                fragment = new FragmentAccountSwitch();
                fragment.setArguments(bundle);
                break;
            case 43:
                // Language selection replaces this activity. LanguageActivity is started with a
                // "comeFrom" marker and this activity finishes, discarding its fragment back
                // stack.
                Intent i = new Intent(getApplicationContext(), LanguageActivity.class);
                i.putExtra("comeFrom", "MainActivity");
                startActivity(i);
                finish();
                break;
            case 44:
                fragment = new FragmentSendNotification();
                fragment.setArguments(bundle);
                break;
            case 45:
                // Opens the translation screen on top and leaves the current fragment in place.
                startActivity(new Intent(getApplicationContext(), TranslationPreviewScreen.class));
                break;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragment != null) {
            // For a logged-in user, home replaces the container without a back-stack entry, making
            // it the bottom screen. Every other fragment, and home for a logged-out user, is added
            // to the back stack so that back returns to the previous screen.
            if (position == 0 && mSession.getHasLogin()) {
                fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).replace(R.id.mainContainer, fragment).commit();
            } else {
                fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).addToBackStack(null).replace(R.id.mainContainer, fragment).commit();
            }
        }
    }

    /**
     * popBackStack only queues a pop, so the count read in the loop condition does not shrink
     * while the loop runs. The loop queues one pop per existing entry, and together these empty
     * the stack once the manager executes them.
     */
    public void removeAllStack() {
        FragmentManager mFragManager = getSupportFragmentManager();
        int count = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < mFragManager.getBackStackEntryCount(); i++) {
            mFragManager.popBackStack();
        }
    }

    /**
     * The post's place as "city , country", or "" when the geocoder finds no address or fails
     * (for example offline). A missing locality or country is concatenated as the text "null",
     * e.g. "null , France".
     */
    private String feedAddress(Location location) {
        Geocoder geocoder = new Geocoder(MainActivity.this, Locale.ENGLISH);
        List addresses = null;
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses == null || addresses.isEmpty()) {
            return "";
        }
        // Only the locality and country reach the result; the full address line is just logged.
        String addresss = ((Address) addresses.get(0)).getAddressLine(0);
        String city = ((Address) addresses.get(0)).getLocality();
        String country = ((Address) addresses.get(0)).getCountryName();
        System.out.println("address:" + addresss);
        return "" + city + " , " + country;
    }

    /**
     * Starts a LocationUtils lookup whose result is used only to log the locality. Any geocoder
     * error, including an empty address list, is caught and printed, and a failure message is
     * ignored.
     */
    public void getCurrentLocation() {
        LocationUtils locationUtils = new LocationUtils(this, 30, new LocationUtils.OnLocationGetListener() {
            @Override
            public void onLocationGet(Location location) {
                try {
                    Geocoder geocoder = new Geocoder(MainActivity.this, Locale.ENGLISH);
                    List addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    String city = ((Address) addresses.get(0)).getLocality();
                    System.out.println("@@@@" + city);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            @Override
            public void onFailureListener(String msg) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                try {
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        Bitmap scaledBitmap = null;
                        // The full cropped image is decoded into memory before any downscaling.
                        scaledBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);

                        // Downscale large images before upload
                        int OrigHeight = scaledBitmap.getHeight();
                        int OrigWidth = scaledBitmap.getWidth();
                        int newHeight = OrigHeight;
                        int newWidth = OrigWidth;
                        if (OrigHeight > 5000 || OrigWidth > 5000) {
                            newHeight = (newHeight / 100) * 20;
                            newWidth = (newWidth / 100) * 20;
                        } else if (OrigHeight > 4000 || OrigWidth > 4000) {
                            newHeight = (newHeight / 100) * 25;
                            newWidth = (newWidth / 100) * 25;
                        } else if (OrigHeight > 4000 || OrigWidth > 3500) {
                            newHeight = (newHeight / 100) * 30;
                            newWidth = (newWidth / 100) * 30;
                        } else if (OrigHeight > 3500 || OrigWidth > 3000) {
                            newHeight = (newHeight / 100) * 40;
                            newWidth = (newWidth / 100) * 40;
                        } else if (OrigHeight > 3000 || OrigWidth > 2500) {
                            newHeight = (newHeight / 100) * 45;
                            newWidth = (newWidth / 100) * 45;
                        } else if (OrigHeight > 2500 || OrigWidth > 2000) {
                            newHeight = (newHeight / 100) * 50;
                            newWidth = (newWidth / 100) * 50;
                        } else if (OrigHeight > 2500 || OrigWidth > 1500) {
                            newHeight = (newHeight / 100) * 55;
                            newWidth = (newWidth / 100) * 55;
                        } else if (OrigHeight > 2000 || OrigWidth > 1500) {
                            newHeight = (newHeight / 100) * 60;
                            newWidth = (newWidth / 100) * 60;
                        }

                        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        // Any image whose computed sides are positive is rescaled with filtering
                        // and stored as JPEG at quality 70. For example, an 800 x 600 image
                        // matches no branch, keeps its size and still takes this path.
                        if (newHeight > 0 && newWidth > 0) {

                            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, newWidth, newHeight, true);
                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                        } else {
                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos); // bitmap is the bitmap object
                        }

                        int height = scaledBitmap.getHeight();
                        int width = scaledBitmap.getWidth();
                        System.out.println(height + width);

                        byte[] byteArrayImage = baos.toByteArray();
                        // NO_WRAP keeps the Base64 text on one line, so it travels as a single
                        // JSON string value.
                        b64String = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
                        // The prefixed copy goes only to updateProfile; contribution posts send
                        // the bare b64String.
                        String base64String = "data:image/png;base64," + b64String;

                        if (fragment instanceof NewFragmentTopAttrationDetail) {
                            final Dialog dialog = new Dialog(this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Not cancelable, so neither the back key nor a tap outside closes the
                            // dialog; only its send or close control does.
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.feed_dialog);
                            // The preview decodes the Base64 text back into bytes instead of
                            // reusing the bitmap, so it shows the same bytes that get uploaded.
                            byte[] imageAsBytes = Base64.decode(b64String, Base64.DEFAULT);
                            img = dialog.findViewById(R.id.imageViewPreview);

                            TextView sendFeed = dialog.findViewById(R.id.txt_send);
                            edit_desc = dialog.findViewById(R.id.edit_desc);
                            ImageView close = dialog.findViewById(R.id.close);

                            Glide.with(MainActivity.this)
                                    .load(imageAsBytes)
                                    .placeholder(R.drawable.placeholder).into(img);


                            sendFeed.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("txt_send", "txt_send");
                                    try {
                                        // Send starts a location lookup and dismisses the dialog
                                        // right after, before the location arrives. The callback
                                        // still reads the text from edit_desc. A location failure
                                        // only shows its message as a toast, and no post is made.
                                        LocationUtils locationUtils = new LocationUtils(MainActivity.this, 30, new LocationUtils.OnLocationGetListener() {
                                            @Override
                                            public void onLocationGet(Location location) {
                                                try {
                                                    // The place, the current date and time, and the
                                                    // description are stored in shared fields. The image
                                                    // is then posted with the "topattractiondetail" tag,
                                                    // so a successful post reloads contributions and
                                                    // returns home.
                                                    address = feedAddress(location);

                                                    calender = Calendar.getInstance();
                                                    System.out.println("Current time =&gt; " + calender.getTime());
                                                    SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
                                                    SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");

                                                    feedDate = date.format(calender.getTime());
                                                    feedTime = time.format(calender.getTime());
                                                    desc = edit_desc.getText().toString();
                                                    System.out.println("desc1" + desc);
                                                    topAttractionPageSet(b64String, "topattractiondetail", address, feedDate, feedTime, desc);

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onFailureListener(String msg) {
                                                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    dialog.dismiss();
                                }
                            });


                            // Close discards the image: nothing is posted, and b64String stays set
                            // until the next crop.
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            // The dialog appears only for the attraction-detail screen; the
                            // routing below handles the other fragments.
                            dialog.show();

                        }

                        if (fragment instanceof FragmentHome) {
                            // getPreferences(0) is this activity's private preference file. A
                            // "home_feed" entry containing "home_feed" marks the pick as a feed
                            // post, while with no entry the default "empty" leads to a
                            // profile-picture update. Every key in the file is cleared on both
                            // branches, so the marker applies to one crop only.
                            SharedPreferences sharedPrefs = getPreferences(0);
                            String id = sharedPrefs.getString("home_feed", "empty"); //second paramtype of string is default string
                            System.out.println("id:" + id);
                            if (id.contains("home_feed")) {
                                sharedPrefs.edit().clear().apply();
                                // postFeed reads b64String, which was set above, so it previews
                                // the image just cropped.
                                postFeed();
                            } else {
                                sharedPrefs.edit().clear().apply();
                                // The profile path sends the data-URI copy, not the bare Base64.
                                updateProfile(base64String, "homeFrag");
                            }
                        } else if (fragment instanceof FragmentProfile || fragment instanceof FragmentProfileUpdate) {
                            // The traveller list is reloaded right away, alongside the upload
                            // request rather than after its response.
                            updateProfile(base64String, "profileFrag");
                            setTravlerListData();
                        } else if (fragment instanceof FragmentSendNotification) {
                            // The fragment receives the same request code, result code and data to
                            // process on its own.
                            fragment.onActivityResult(requestCode, resultCode, data);
                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends the picture with the session's traveller id and empty strings for email, phone, date
     * of birth and address. On a true "status", the returned "profileImage" and "crownNo" are
     * stored in the session and the display-picture flag is set. A false status or an unparsable
     * reply changes nothing. The comingfrom parameter shadows the field of the same name, so the
     * launch extra is not consulted here.
     */
    private void updateProfile(String base64String, String comingfrom) {
//        updating profile
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("travelerId", mSession.getTravelIdAPIdata());
            jsonObject.put("travelerEmail", "");
            jsonObject.put("travelerPhone", "");
            jsonObject.put("travelerDOB", "");
            jsonObject.put("travelerAddress", "");
            jsonObject.put("picture", base64String);
            System.out.println(TAG + "updateProfile:" + jsonObject.toString());
            ApiRequest.CallApi(this, Config.Update_Profile, jsonObject, new CallBack() {
                @Override
                public void Response(String data) {
                    try {
                        JSONObject jObj = new JSONObject(data);
                        if (jObj.optBoolean("status")) {
                            System.out.println("ProfileUpdateReponce:" + data);
                            mSession.setTravlerPicture(jObj.optString("profileImage"));
                            mSession.setDPdata(true);
                            mSession.setCrownNo(jObj.optString("crownNo"));
                            if (comingfrom.equalsIgnoreCase("homeFrag")) {
                                Bundle b = new Bundle();
                                b.putString("dialogStatus", "close");
                                // Replaces the container with home, which adds no back-stack entry
                                // for a logged-in user.
                                selectView(0, null);
                            } else if (comingfrom.equalsIgnoreCase("profileFrag")) {
                                selectView(0, null);
                                // Home is reloaded first and the profile is pushed on top of it,
                                // so back from the profile leads to home.
                                selectView(7, null);
                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the image as a contribution of feedType "image" with the description and place. On
     * success, the feed and profile caches are refreshed with two independent requests. The
     * "topattractiondetail" tag then reloads contributions, which navigates home, and
     * "profileFrag" pushes the profile screen. Other tags only refresh the caches.
     */
    private void topAttractionPageSet(String mBitmap, final String comingfrom, String address, String date, String time, String Description) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("travelerId", mSession.getTravelIdAPIdata());
            jsonObject.put("feedType", "image");
            jsonObject.put("description", Description);
            jsonObject.put("address", address);
            jsonObject.put("feedData", mBitmap);
            Log.e("----jsonObject-----", jsonObject.toString());

            ApiRequest.CallApi(this, Config.setContribution, jsonObject, new CallBack() {
                @Override
                public void Response(String data) {
                    try {
                        JSONObject jObj = new JSONObject(data);
                        if (jObj.optBoolean("status")) {
                            setFeedData();
                            setProfileData();
                            if (comingfrom.equalsIgnoreCase("topattractiondetail")) {
                                topAttractionPageGetData();
                            } else if (comingfrom.equalsIgnoreCase("profileFrag")) {
                                selectView(7, null);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * QuickBlox chat login
     */

    private void connectToChat() {
        System.out.println("MainActivty-connectToChat");
        String TAG = "MainActivity";
        Log.d(TAG, "QBUSER IS isLogged "+ChatHelper.getInstance().isLogged());
        if(SharedPrefsHelper.getInstance().getQbUser() != null && SharedPrefsHelper.getInstance().getQbUser().getLogin() != null) {
            ChatHelper.getInstance().loginToChat(SharedPrefsHelper.getInstance().getQbUser(), new QBEntityCallback<Void>() {
                @Override
                public void onSuccess(Void vo, Bundle bundle) {
                    Log.d("connectToChat", "onSuccess");
                    ChatHelper.getInstance().loadDialogListFromQB(true, false);
                }

                @Override
                public void onError(QBResponseException e) {
                    Log.d("connectToChat", "onError " + e.getLocalizedMessage());
                }
            });
        }
        else {
            Log.d(TAG, "connectToChat user is null");
        }
    }

    /**
     * Fetches the latest feed with an empty request body and, when "status" is true, caches the
     * whole raw response in the session. The current screen is left untouched, so fragments must
     * read the session to see the new feed.
     */
    private void setFeedData() {
//        for latest feeds using get feed API
        final JSONObject jsonObject = new JSONObject();

        try {
            ApiRequest.CallApi(this, Config.getFeed, jsonObject, new CallBack() {
                @Override
                public void Response(String data) {
                    try {
                        JSONObject jObj = new JSONObject(data);
                        if (jObj.optBoolean("status")) {
                            mSession.setFeedAPIdata(data);
                            System.out.println("Called_38");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks notifications as read in the session before opening ListPushNotification on top of
     * this activity.
     */
    private void dialogPushNotification(String message, String imageData) {

        mSession.setNotificationRead(true);
        final JSONObject jsonObject = new JSONObject();
        try {
            Intent i = new Intent(getBaseContext(), ListPushNotification.class);
            startActivity(i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the traveller's contributions and caches the raw response. It then shows home with
     * "coming_from" set to "upload" and a success toast. It runs only after a successful post, so
     * the toast follows both the upload and the reload; on a false status nothing is shown.
     */
    public void topAttractionPageGetData() {
//        for fetching topAttractionPageGetData
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("travelerId", mSession.getTravelIdAPIdata());
            ApiRequest.CallApi(this, Config.getContribution, jsonObject, new CallBack() {
                @Override
                public void Response(String data) {
                    try {
                        JSONObject jObj = new JSONObject(data);
                        if (jObj.optBoolean("status")) {
                            mSession.setTopAttractionProfileAPIdata(data);
                            final Bundle bundle = new Bundle();
                            bundle.putString("coming_from", "upload");
                            selectView(0, bundle);
                            Toast.makeText(MainActivity.this, "Uploaded Successfully.", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the count as a toast and passes it to a new FragmentDash object created here, not to a
     * fragment currently in the container.
     */
    public void handleCount(int count) {
        Toast.makeText(getBaseContext(), "" + count, Toast.LENGTH_SHORT).show();
        FragmentDash fragmentDash = new FragmentDash();
        fragmentDash.handleCount(count);
    }

    /**
     * Reloads the profile and caches the raw response and its "crownNo" in the session; called
     * after each successful contribution post.
     */
    public void setProfileData() {
        final JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(this, Config.Profile, jsonObject, new CallBack() {
                @Override
                public void Response(String data) {
                    try {
                        JSONObject jObj = new JSONObject(data);
                        if (jObj.optBoolean("status")) {
                            mSession.setProfileAPIdata(data);
                            mSession.setCrownNo(jObj.optString("crownNo"));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//    Traveler List Api

    private void setTravlerListData() {

        final JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(this, Config.Traveler_List, jsonObject, new CallBack() {
                @Override
                public void Response(String data) {
                    try {
                        JSONObject jObj = new JSONObject(data);
                        if (jObj.optBoolean("status")) {
                            mSession.setTravlerListAPIdata(data);

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a high-accuracy request with the intervals above and passes it to the settings
     * client. If fine or coarse location permission is granted, it reads the last known location
     * once and hands it to onLocationChanged, which geocodes the place and posts the current
     * image. Without either permission it returns quietly. No continuous updates are registered
     * here.
     */
    protected void startLocationUpdates() {

        // Create the location request to start receiving updates

        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);


        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();


        // Check whether location settings are satisfied
        SettingsClient settingsClient = LocationServices.getSettingsClient(MainActivity.this);
        settingsClient.checkLocationSettings(locationSettingsRequest);

        // Returns only when both permissions are missing; either one is enough to continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(MainActivity.this).getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                onLocationChanged(location);
                String latitude_s = Double.toString(location.getLatitude());
                String longitude_s = Double.toString(location.getLongitude());
            }
        });
    }


    /**
     * Geocodes the place, stamps the date and time, reads the description from the last dialog,
     * and posts b64String as a "topattractiondetail" contribution, showing the place in a toast.
     * Unlike feedAddress, it does not check for an empty result list. The resulting index error, a
     * null edit_desc, a null location or a geocoder error is caught and printed, and nothing is
     * posted.
     */
    public void onLocationChanged(Location location) {
        try {
            Geocoder geocoder = new Geocoder(MainActivity.this, Locale.ENGLISH);
            List addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            String addresss = ((Address) addresses.get(0)).getAddressLine(0);
            String city = ((Address) addresses.get(0)).getLocality();
            String country = ((Address) addresses.get(0)).getCountryName();
            System.out.println("address:" + addresss);
            // Uses the same "city , country" format as feedAddress and stores it in the shared
            // address field.
            address = "" + city + " , " + country;
            System.out.println("address2:" + address);
            Toast.makeText(MainActivity.this, "address:" + address, Toast.LENGTH_SHORT).show();
            calender = Calendar.getInstance();
            System.out.println("Current time =&gt; " + calender.getTime());
            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");

            feedDate = date.format(calender.getTime());
            feedTime = time.format(calender.getTime());
            desc = edit_desc.getText().toString();
            System.out.println("desc1" + desc);
            topAttractionPageSet(b64String, "topattractiondetail", address, feedDate, feedTime, desc);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the same preview dialog as the attraction-detail path, for an image already encoded
     * into b64String, so it must run after onActivityResult has set that field. Send looks up the
     * location and posts through topAttractionPageSet2; close only dismisses the dialog.
     */
    private void postFeed() {
        System.out.println("In postFeed");
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.feed_dialog);
        byte[] imageAsBytes = Base64.decode(b64String, Base64.DEFAULT);
        img = dialog.findViewById(R.id.imageViewPreview);

        TextView sendFeed = dialog.findViewById(R.id.txt_send);
        edit_desc = dialog.findViewById(R.id.edit_desc);
        ImageView close = dialog.findViewById(R.id.close);

        Glide.with(MainActivity.this)
                .load(imageAsBytes)
                .placeholder(R.drawable.placeholder).into(img);


        sendFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("txt_send", "txt_send");


                try {
                    LocationUtils locationUtils = new LocationUtils(MainActivity.this, 30, new LocationUtils.OnLocationGetListener() {
                        @Override
                        public void onLocationGet(Location location) {
                            System.out.println("Location:" + location);
                            try {
                                address = feedAddress(location);

                                calender = Calendar.getInstance();
                                System.out.println("Current time =&gt; " + calender.getTime());
                                SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
                                SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");

                                feedDate = date.format(calender.getTime());
                                feedTime = time.format(calender.getTime());
                                desc = edit_desc.getText().toString();
                                System.out.println("desc1" + desc);
                                // The "topattractiondetail2" tag matches the branch in
                                // topAttractionPageSet2, which on success refreshes the caches and
                                // reloads contributions like the attraction-detail path.
                                topAttractionPageSet2(b64String, "topattractiondetail2", address, feedDate, feedTime, desc);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailureListener(String msg) {
                            Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialog.dismiss();
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Sends the same request as topAttractionPageSet but handles only the "topattractiondetail2"
     * tag. With any other tag, it refreshes the feed and profile caches without navigating.
     */
    private void topAttractionPageSet2(String mBitmap, final String comingfrom, String address, String date, String time, String Description) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("travelerId", mSession.getTravelIdAPIdata());
            jsonObject.put("feedType", "image");
            jsonObject.put("description", Description);
            jsonObject.put("address", address);
            jsonObject.put("feedData", mBitmap);
            Log.e("----jsonObject-----", jsonObject.toString());

            ApiRequest.CallApi(this, Config.setContribution, jsonObject, new CallBack() {
                @Override
                public void Response(String data) {
                    try {
                        JSONObject jObj = new JSONObject(data);
                        if (jObj.optBoolean("status")) {
                            setFeedData();
                            setProfileData();
                            if (comingfrom.equalsIgnoreCase("topattractiondetail2")) {
                                topAttractionPageGetData();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a Locale from the session's default language code and applies it through setLanguage.
     */
    private void checkLanguage() {
        System.out.println("DefalutLangaugeLMain:" + mSession.getDefLanguage());
        locale = new Locale(mSession.getDefLanguage());
        setLanguage();
    }

    /**
     * Sets the JVM default locale and pushes a new Configuration, with only the locale set, into
     * the base context's resources, so strings loaded afterwards use that language. Views already
     * inflated keep their text until they are recreated.
     */
    private void setLanguage() {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Changes the locale on the activity's current resource configuration and keeps its other
     * settings. Unlike setLanguage, it neither starts from an empty Configuration nor changes the
     * default locale.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Runs the refresh loader for all APIs; triggered by the "sentLangParam" launch extra.
     */
    public void callApis() {
        System.out.println("CheckLangIn:" + CheckLang);
        loadAllApiRefresh.LoadAllApi(MainActivity.this);
    }
}
