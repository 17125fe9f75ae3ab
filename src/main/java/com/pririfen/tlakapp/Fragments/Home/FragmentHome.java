/*
 * Runs the app's main screen: a five-page ViewPager tied to a bottom TabLayout with custom tab
 * views, plus a side drawer whose header shows the traveler's name, picture, country and crown
 * level, all read from AppSession. onCreateView hands the inflated layout to intialize, which
 * wires things in a fixed order: connectivity snapshot, drawer sizing, header and crown row, pager
 * and tabs, a location permission check, a delayed avatar picker and manager-only menu items. Most
 * drawer items forward a numeric screen index to MainActivity.selectView. Picking an avatar saves
 * its URL in the session, then a background thread downloads and Base64-encodes it and callURL
 * posts it as the profile picture.
 */
package com.pririfen.tlakapp.Fragments.Home;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.zxing.Result;
import com.pririfen.tlakapp.Activity.LoginActivity;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Activity.WebViewActivity;
import com.pririfen.tlakapp.Adapters.AvatarAdapter;
import com.pririfen.tlakapp.Adapters.CrownAdapter;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.Fragments.List.PlaceToVisitList;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.ApiRequestLocal;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.LoadAllApi;
import com.pririfen.tlakapp.Utils.LocationTrack;
import com.pririfen.tlakapp.Utils.LocationUtils;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;
import com.pririfen.tlakapp.Utils.crop.CropImage;
import com.pririfen.tlakapp.Utils.crop.CropImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts the pager, tabs and drawer. Most state lives in AppSession, which this class reads and
 * writes.
 */
public class FragmentHome extends Fragment {
    /**
     * Row of floating actions; onTabSelected shows or hides it by page index.
     */
    LinearLayout ll_floatingAction;
    /**
     * Host activity, cast in intialize; hosting this fragment in any other activity type makes
     * that cast throw ClassCastException.
     */
    private MainActivity mActivity;
    private AppSession mSession;
    /**
     * Static, so it is shared by every instance and holds the drawer of whichever instance last
     * ran intialize.
     */
    public static DrawerLayout drawer_layout;
    /**
     * Parallel to tabText and to the page order in setupViewPager; setupTabIcons loops over this
     * array's length, so all three must stay at five entries in the same order.
     */
    private int[] tabIcons = {R.drawable.home_footer_icon, R.drawable.destination_footer_icon, R.drawable.map_footer_icon, R.drawable.feed_footer_icon, R.drawable.chat_footer_icon};
    private int[] tabText = {R.string.home_txt, R.string.destination_txt, R.string.map_txt, R.string.feed_txt, R.string.chat_txt};
    /**
     * Static like drawer_layout; reassigned on every intialize, so it refers to the latest created
     * view.
     */
    public static ViewPager mPager;
    private TabLayout navigation;
    private NavigationView navView;
    /**
     * Used by the refresh drawer item to reload data when a connection is present.
     */
    private LoadAllApi loadAllApi = new LoadAllApi();
    private int count = 0;
    private AvatarAdapter avatarAdapter;

    ImageView UserImage;
    TextView mTvUserCountry;
    WIFIInternetConnectionDetector cd;
    /**
     * Request code used only by checkLocationPermission; onRequestPermissionsResult here acts on
     * the camera code alone.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    CodeScannerView scannerView;
    private CodeScanner mCodeScanner;

    public Dialog dialog;
    /**
     * Written by the avatar download thread as a data URI string and read by callURL as the
     * profile picture.
     */
    private String mBase64Image = "";
    private BroadcastReceiver broadcastReceiver = null;

    private Bundle bundle;
    FloatingActionButton fab;
    RelativeLayout float_menu1;
    private FloatingActionButton fabSettings;
    private LinearLayout layoutFabSettings;
    private Animation fabOpenAnimation;
    private Animation fabCloseAnimation;
    Boolean isAllFabsVisible;
    private boolean fabExpanded = false;
    /**
     * Connectivity snapshot, re-read right before each network action rather than trusted from
     * intialize.
     */
    Boolean isConnectionExist = false;


    //**********crown********
    private CrownAdapter crownAdapter;
    RecyclerView mCrownRecycle;
    /**
     * Each crown array has six slots in the order two, three, four, five, six, one, with exactly
     * one undimmed image; the array for crown number N lights slot N-1, e.g. crownImageThree
     * lights crown_four at index 2, matching the large header crown set for "3".
     */
    int[] crownImageOne = {R.mipmap.crown_two, R.mipmap.crown_three_dim, R.mipmap.crown_four_dim, R.mipmap.crown_five_dim, R.mipmap.crown_six_dim, R.mipmap.crown_one_dim};
    int[] crownImageTwo = {R.mipmap.crown_two_dim, R.mipmap.crown_three, R.mipmap.crown_four_dim, R.mipmap.crown_five_dim, R.mipmap.crown_six_dim, R.mipmap.crown_one_dim};
    int[] crownImageThree = {R.mipmap.crown_two_dim, R.mipmap.crown_three_dim, R.mipmap.crown_four, R.mipmap.crown_five_dim, R.mipmap.crown_six_dim, R.mipmap.crown_one_dim};
    int[] crownImageFour = {R.mipmap.crown_two_dim, R.mipmap.crown_three_dim, R.mipmap.crown_four_dim, R.mipmap.crown_five, R.mipmap.crown_six_dim, R.mipmap.crown_one_dim};
    int[] crownImageFive = {R.mipmap.crown_two_dim, R.mipmap.crown_three_dim, R.mipmap.crown_four_dim, R.mipmap.crown_five_dim, R.mipmap.crown_six, R.mipmap.crown_one_dim};
    int[] crownImageSix = {R.mipmap.crown_two_dim, R.mipmap.crown_three_dim, R.mipmap.crown_four_dim, R.mipmap.crown_five_dim, R.mipmap.crown_six_dim, R.mipmap.crown_one};
    ImageView mIvCrown;
    ImageView mIvTabIcon;
    TextView mTvIcon;



    /**
     * Inflates the layout and wires it up before returning it, so getView() is still null while
     * intialize runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        intialize(view);

        return view;
    }

    private void intialize(View view) {

        // Starts an async token fetch; fcmToken stays empty until it completes.
        getFCMToken();
        cd = new WIFIInternetConnectionDetector(getActivity());
        // Connectivity as of view creation; click handlers re-check before using the network.
        isConnectionExist = cd.checkMobileInternetConn();

        appUpdateManager = AppUpdateManagerFactory.create(getActivity());
        bundle = getArguments();
        // Cast to MainActivity, needed for the selectView navigation calls.
        mActivity = (MainActivity) getActivity();
        mSession = AppSession.getInstance(getActivity());
        mPager = (ViewPager) view.findViewById(R.id.pager);
        navigation = (TabLayout) view.findViewById(R.id.bottomNavigationView);
        drawer_layout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
        navView = (NavigationView) view.findViewById(R.id.navigation);
        // Clearing the tint list makes the drawer menu icons draw in their own colors instead of
        // one tint.
        navView.setItemIconTintList(null);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        DrawerLayout.LayoutParams childParams = (DrawerLayout.LayoutParams) navView.getLayoutParams();
        // Drawer takes three quarters of the screen width using integer division: on a 1080 px
        // wide display, 1080 - 1080/4 = 1080 - 270 = 810 px.
        childParams.width = (int) (displayMetrics.widthPixels - (displayMetrics.widthPixels / 4));
        navView.setLayoutParams(childParams);

        ll_floatingAction = (LinearLayout) view.findViewById(R.id.ll_floatingAction);

        // The header is the first (index 0) header view of the NavigationView; name, country,
        // picture and crown views are all looked up inside it.
        View headerLayout = navView.getHeaderView(0);
        TextView tvUserName = (TextView) headerLayout.findViewById(R.id.tvUserName);
        mTvUserCountry = (TextView) headerLayout.findViewById(R.id.tvUserCountry);
        UserImage = (ImageView) headerLayout.findViewById(R.id.UserImage);

        mCrownRecycle = headerLayout.findViewById(R.id.crownRecycle);

        fabSettings = (FloatingActionButton) view.findViewById(R.id.fabSetting);
        layoutFabSettings =  (LinearLayout) view.findViewById(R.id.layoutFabSettings);
        mIvCrown = headerLayout.findViewById(R.id.ivCrown);

        UserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closed at once, before the profile replaces this view: a drawer saved open comes back open,
                // and back would first close the drawer of a view no longer shown.
                drawer_layout.closeDrawer(Gravity.LEFT, false);
                mActivity.selectView(7, null);
            }
        });

        layoutFabSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks connectivity at click time, because the snapshot from intialize may be
                // stale.
                isConnectionExist = cd.checkMobileInternetConn();
                if(isConnectionExist){
                // The crop flow is started on the activity, so its result is delivered to the
                // activity rather than to this fragment.
                CropImage.activity(null) // creating the builder
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(getActivity());
                // Stores a "home_feed" marker in the activity's own preferences (getPreferences is
                // scoped to the activity class); commit writes it synchronously, before the crop
                // screen returns.
                SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("home_feed", "home_feed");
                editor.commit();
                } else
                {
                    // getView() is non-null here because clicks only arrive after onCreateView has
                    // returned the view.
                    Snackbar.make(getView(), "Unable to find Internet.", Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        // When the session name is empty, the layout's default text is left in place.
        if (!mSession.getPeopleName().isEmpty()) {
            tvUserName.setText(mSession.getPeopleName());
        }
        mCrownRecycle.setHasFixedSize(true);

        mCrownRecycle.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
// Crown numbers "1" to "6" each pick a crown array and header image; any other value leaves
// crownAdapter as it was (null on a fresh instance) and the large crown image unchanged.
if(mSession.getCrownNo().equals("1"))
{
    crownAdapter = new CrownAdapter(getActivity(), crownImageOne);
    mIvCrown.setImageResource(R.mipmap.crown_two);
}
else if(mSession.getCrownNo().equals("2"))
{crownAdapter = new CrownAdapter(getActivity(), crownImageTwo);
    mIvCrown.setImageResource(R.mipmap.crown_three);
}
        else if(mSession.getCrownNo().equals("3"))
        {crownAdapter = new CrownAdapter(getActivity(), crownImageThree);
            mIvCrown.setImageResource(R.mipmap.crown_four);
        }
        else if(mSession.getCrownNo().equals("4"))
        {crownAdapter = new CrownAdapter(getActivity(), crownImageFour);
            mIvCrown.setImageResource(R.mipmap.crown_five);
        }
        else if(mSession.getCrownNo().equals("5"))
        {crownAdapter = new CrownAdapter(getActivity(), crownImageFive);
            mIvCrown.setImageResource(R.mipmap.crown_six);
        }
        else if(mSession.getCrownNo().equals("6"))
        {crownAdapter = new CrownAdapter(getActivity(), crownImageSix);
            mIvCrown.setImageResource(R.mipmap.crown_one);
        }
        // With no crown match on a fresh instance this sets a null adapter and the crown row stays
        // empty.
        mCrownRecycle.setAdapter(crownAdapter);

        mIvDrawer = (ImageView) view.findViewById(R.id.ivDrawer);

        // TabLayout builds its tabs when the adapter is attached in setupViewPager, so
        // setupTabIcons must run after it: handleTablayout reads the custom view of tab 0 without
        // a null check.
        navigation.setupWithViewPager(mPager);
        // Only checks the permission and, when it is granted, starts the location lookup; it never
        // asks the user.
        hasLocationPermission();
        setupViewPager(mPager);
        setupTabIcons();

        System.out.println("DpData:" + mSession.getDPdata());
        // While the session says no picture choice has been made, the avatar picker opens 5000 ms
        // later on the main looper; showAvatar checks getActivity() because the fragment may have
        // been detached in the meantime.
        if (!mSession.getDPdata()) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAvatar();
                }
            }, 5000);
        }

        if (bundle != null) {
            // Arrivals tagged "feed" or "upload" open page 3, which is FragmentFeeds in the
            // setupViewPager order.
            if (bundle.containsKey("coming_from") && (bundle.getString("coming_from").equalsIgnoreCase("feed") || bundle.getString("coming_from").equalsIgnoreCase("upload"))) {
                mPager.setCurrentItem(3);
            }
        }

        // Loads the stored picture URL with a placeholder; with no URL the app icon is set as the
        // background instead.
        if (!mSession.getTravlerPicture().isEmpty()) {
            Glide.with(getActivity())
                    .load(mSession.getTravlerPicture())
                    .placeholder(R.drawable.placeholder)
                    .into(UserImage);
        } else {
            UserImage.setBackgroundResource(R.mipmap.app_icon_r);
        }

        if (bundle != null) {
            // Dismisses the avatar dialog only if this instance has already built one; showAvatar
            // is the only place that assigns the field.
            if (bundle.containsKey("dialogStatus") && bundle.getString("dialogStatus").equalsIgnoreCase("cloase")) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }

        System.out.println("FromHOME: " + mSession.getTravlerType());
        // Only the "Manager" traveler type (case-insensitive) reveals these three items; every
        // other type keeps the visibility set in the menu resource.
        if (mSession.getTravlerType().equalsIgnoreCase("Manager")) {
            Menu menu = navView.getMenu();
            MenuItem item = menu.findItem(R.id.alarm);
            item.setVisible(true);

            MenuItem item1 = menu.findItem(R.id.switchAccount);
            item1.setVisible(true);

            MenuItem item2 = menu.findItem(R.id.sendNotifications);
            item2.setVisible(true);

        }
    }

    /**
     * Builds a non-cancelable picker from avatar JSON cached in the session. The adapter starts
     * empty and is filled from the array stored under the user's gender key, with the response's
     * "url" as the base path.
     */
    private void showAvatar() {
        if (getActivity() != null) {

            try {
                dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.avatar_dilog);
                avatarAdapter = new AvatarAdapter(getActivity(), new ArrayList<>(), new AvatarAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String Avtarurl) {
                        try {
                            // The avatar URL is base + gender + "/" + image name; e.g. base "B/",
                            // gender "f" and image "1.png" give "B/f/1.png".
                            JSONObject object = avatarAdapter.mList.get(position);
                            String avtarUrl = Avtarurl + object.optString("gender") + "/" + object.optString("images");
                            // Order matters: the URL is stored and shown, DPdata is set so the
                            // delayed picker is not scheduled again, the host navigates to screen
                            // 0, and only then does the upload start.
                            mSession.setTravlerPicture(avtarUrl);
                            Glide.with(getActivity()).load(mSession.getTravlerPicture()).placeholder(R.drawable.placeholder).into(UserImage);
                            mSession.setDPdata(true);
                            mActivity.selectView(0, null);
                            String img_avatar = Avtarurl + object.optString("gender") + "/" + object.optString("images");
                            System.out.println("img_avatar:" + img_avatar);
                            updateAvtarImagee(img_avatar);
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                RecyclerView mRecyclerView = (RecyclerView) dialog.findViewById(R.id.avatarGrid);
                // Closing also sets DPdata, so declining suppresses future prompts the same way a
                // choice does.
                final View mCancle = dialog.findViewById(R.id.ivClose);
                final View mCamera = dialog.findViewById(R.id.ivCamera);

                mCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSession.setDPdata(true);
                        dialog.dismiss();
                    }
                });
                // The camera path dismisses the dialog and starts cropping without setting DPdata.
                mCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        CropImage.activity(null) // creating the builder
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(getActivity());
                    }
                });
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

                mRecyclerView.setAdapter(avatarAdapter);
                ArrayList<JSONObject> mArrayList = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(mSession.getAvatarAPIdata());
                    System.out.println("responseAvater:" + jsonObject);
                    // When status is false the list stays empty but the dialog is still shown; a
                    // missing gender key gives a null array, and the resulting exception is caught
                    // by the inner catch, with the same empty dialog.
                    if (jsonObject.optBoolean("status")) {
                        JSONArray jsonArray = jsonObject.optJSONArray(mSession.getGender());
                        System.out.println("jsonArrayLen:" + jsonArray.length());
                        System.out.println("Avtarurl:" + jsonArray.toString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            mArrayList.add(jsonArray.optJSONObject(i));
                        }
                        avatarAdapter.UpdtaeList(mArrayList, jsonObject.optString("url"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Back presses and outside touches cannot dismiss it, so it closes only through
                // the close button, the camera button or an avatar choice.
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // A transparent window background lets the dialog layout's own shape show, and the
                // width spans the screen.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Page order here fixes the tab indices used elsewhere: 0 dash, 1 places, 2 map, 3 feeds, 4
     * chat. The child fragment manager is used because the pages are nested inside this fragment.
     */
    private void setupViewPager(ViewPager
                                        mPager) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(new FragmentDash());
        viewPagerAdapter.addFragment(new PlaceToVisitList());
        viewPagerAdapter.addFragment(new FragmentMap());
        viewPagerAdapter.addFragment(new FragmentFeeds());
        viewPagerAdapter.addFragment(new FragmentChat());
        mPager.setAdapter(viewPagerAdapter);

        // Drawer handling is registered here, once the pager exists.
        handleNavigation();
    }

    private void handleNavigation() {
        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // The drawer closes with animation before any navigation; the numeric indices
                // below are interpreted by MainActivity.selectView.
                drawer_layout.closeDrawer(Gravity.LEFT);
                switch (menuItem.getItemId()) {

                    case R.id.flights:
                        mActivity.selectView(10, null);
                        break;
                    case R.id.hotels:
                        mActivity.selectView(22, null);
                        break;
                    case R.id.upcoming_tours:
                        mActivity.selectView(15, null);
                        break;
                    case R.id.countryGuide:
                        mActivity.selectView(26, null);
                        break;
                    case R.id.point_of_interest:
                        mActivity.selectView(27, null);
                        break;
                    case R.id.sos:
                        mActivity.selectView(16, null);
                        break;
                    case R.id.emergency_contact:
                        mActivity.selectView(29, null);
                        break;
                    case R.id.placard:
                        mActivity.selectView(13, null);
                        break;
                    case R.id.documents:
                        mActivity.selectView(9, null);
                        break;
                    case R.id.tlak_support:
                        mActivity.selectView(19, null);
                        break;
                    case R.id.contact_support:
                        mActivity.selectView(18, null);
                        break;
                    case R.id.feedback:
                        mActivity.selectView(34, null);
                        break;
                    case R.id.inclusion:
                        mActivity.selectView(35, null);
                        break;
                    case R.id.exclusion:
                        mActivity.selectView(36, null);
                        break;
                    case R.id.tour_terms:
                        mActivity.selectView(37, null);
                        break;
                    case R.id.menu_terms_and_conditions:
                        // Terms open in WebViewActivity, which receives its title and address as
                        // the "heading" and "url" extras.
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("heading", getString(R.string.terms_txt));
                        intent.putExtra("url", getString(R.string.TermsNcondition));
                        startActivity(intent);
                        break;
                    case R.id.menu_profile:
                        mActivity.selectView(7, null);
                        break;
                    case R.id.menu_language:
                        mActivity.selectView(43, null);
                        break;
                    case R.id.menu_logout:
                        // Logout goes through a confirmation dialog; nothing is sent until the
                        // user confirms.
                        showLogoutDialog();
                        break;
                    case R.id.qr:
                        // With camera permission already granted the scanner screen (41) opens;
                        // otherwise both branches send the same request with
                        // PERMISSION_REQUEST_CAMERA, and the user must pick the item again after
                        // granting.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED) {
                            mActivity.selectView(41, null);
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                    Manifest.permission.CAMERA)) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.CAMERA},
                                        PERMISSION_REQUEST_CAMERA);
                            } else {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.CAMERA},
                                        PERMISSION_REQUEST_CAMERA);
                            }
                        }
                        break;
                    case R.id.alarm:
                        mActivity.selectView(39, null);
                        break;
                    case R.id.switchAccount:
                        mActivity.selectView(42, null);
                        break;
                    case R.id.sendNotifications:
                        mActivity.selectView(44, null);
                        break;
                    case R.id.refreshdata:
                        // Reloads through LoadAllApi only when connected at that moment; otherwise
                        // a long Snackbar is shown.
                        isConnectionExist = cd.checkMobileInternetConn();
                        if (isConnectionExist) {
                            loadAllApi.LoadAllApi(getActivity());
                        } else {
                            Snackbar.make(getView(), "Unable to find Internet.", Snackbar.LENGTH_LONG).show();
                        }
                        break;

                    case R.id.pinky:
                        mActivity.selectView(45, null);
                        break;

                }
                // Returning false means the tapped item is not shown as the selected drawer entry.
                return false;
            }
        });
    }

    private ImageView mIvDrawer;

    /**
     * Gives each tab an inflated custom view with its icon as background and its label; a missing
     * tab is skipped, though its view is still inflated.
     */
    private void setupTabIcons() {
        for (int i = 0; i < tabIcons.length; i++) {
            View view1 = getLayoutInflater().inflate(R.layout.customtab, null);

            TabLayout.Tab tabAt = navigation.getTabAt(i);
            mIvTabIcon = (ImageView) view1.findViewById(R.id.Ivicon);
            mTvIcon = (TextView) view1.findViewById(R.id.Tvicon);
            mIvTabIcon.setBackgroundResource(tabIcons[i]);
            mTvIcon.setText(tabText[i]);
            if (tabAt != null) {
                tabAt.setCustomView(view1);
            }
        }
        // Runs after the loop because handleTablayout reads the custom views it just attached.
        handleTablayout();
    }

    private void handleTablayout() {
        // Styles only tab 0, because the listener added below is not called for the tab that is
        // already selected when it is registered.
        for (int i = 0; i < 1; i++) {
            View view = navigation.getTabAt(i).getCustomView();
            final TextView textView = (TextView) view.findViewById(R.id.Tvicon);
            final ImageView ImagView = (ImageView) view.findViewById(R.id.Ivicon);
            textView.setTextColor(getResources().getColor(R.color.logn_color));
            textView.setVisibility(View.VISIBLE);
            ImagView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.logn_color)));
            // LayoutParams sizes are raw pixels, not dp, so the icon's on-screen size varies with
            // screen density.
            ImagView.setLayoutParams(new LinearLayout.LayoutParams(45, 45));
        }
        // The selected tab gets a colored label and icon, and other tabs lose their label and get
        // the tab_icon_color tint.
        navigation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View view = tab.getCustomView();
                final TextView textView = (TextView) view.findViewById(R.id.Tvicon);
                final ImageView ImagView = (ImageView) view.findViewById(R.id.Ivicon);

                textView.setTextColor(getResources().getColor(R.color.logn_color));
                textView.setVisibility(View.VISIBLE);
                ImagView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.logn_color)));

                if (position == navigation.getSelectedTabPosition()) {
                    ImagView.setLayoutParams(new LinearLayout.LayoutParams(60, 60));
                } else {
                    ImagView.setLayoutParams(new LinearLayout.LayoutParams(45, 45));
                }

                // Floating actions are visible on dash, places and feeds (0, 1, 3) and hidden on
                // map and chat (2, 4).
                if (position == 0) {
                    ll_floatingAction.setVisibility(View.VISIBLE);
                }
                if (position == 1) {
                    ll_floatingAction.setVisibility(View.VISIBLE);
                }
                if (position == 2) {
                    ll_floatingAction.setVisibility(View.GONE);
                }
                if (position == 3) {
                    ll_floatingAction.setVisibility(View.VISIBLE);
                }
                if (position == 4) {
                    ll_floatingAction.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View view = tab.getCustomView();
                final TextView textView = (TextView) view.findViewById(R.id.Tvicon);
                final ImageView ImagView = (ImageView) view.findViewById(R.id.Ivicon);
                // Unselected tabs hide their label and use the neutral tint, with the icon at 60
                // px.
                textView.setVisibility(View.GONE);
                ImagView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.tab_icon_color)));
                ImagView.setLayoutParams(new LinearLayout.LayoutParams(60, 60));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View view = tab.getCustomView();
                final ImageView ImagView = (ImageView) view.findViewById(R.id.Ivicon);
                ImagView.setLayoutParams(new LinearLayout.LayoutParams(60, 60));
                // Reselecting the map tab reopens its radial menu through FragmentMap's static
                // field; an exception, for example before that field is set, is caught and logged.
                if (position == 2) {
                    try {
                        FragmentMap.radialMenuView.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds a cancelable confirmation dialog. Cancel only dismisses it; OK starts the async
     * logout and dismisses right away, before the server replies.
     */
    private void showLogoutDialog() {

        AlertDialog.Builder alertadd = new AlertDialog.Builder(getActivity());
        alertadd.create();
        alertadd.setTitle(getString(R.string.alert));
        alertadd.setMessage(getString(R.string.r_u_sure));
        alertadd.setCancelable(true);
        alertadd.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });
        alertadd.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                userLogout();
                dialog.dismiss();
            }
        });
        alertadd.show();
    }

    /**
     * Records the fine-location grant in the session and starts a location lookup only when it is
     * granted; it returns false without requesting anything.
     */
    boolean hasLocationPermission() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mSession.setPermission(false);
            return false;
        }
        getCurrentLocation();
        mSession.setPermission(true);
        return true;
    }

    /**
     * Asks LocationUtils for a fix, then reverse-geocodes it in English, taking at most one
     * address. The country goes to the drawer header and the city to the session.
     */
    public void getCurrentLocation() {
        new LocationUtils(getActivity(),  30, new LocationUtils.OnLocationGetListener() {
            @Override
            public void onLocationGet(Location location) {

                try {
                    Geocoder gcd = new Geocoder(getActivity(), Locale.ENGLISH);
                    List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // No geocoder result makes get(0) throw; that, like a geocoder I/O error, is
                    // caught, and the header and session stay unchanged.
                    String city = addresses.get(0).getLocality();
                    String country = addresses.get(0).getCountryName();

                    mTvUserCountry.setText(country);

                    mSession.setCurrentCity(city);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailureListener(String message) {

            }
        });
    }

    /**
     * Serves the fragments added through addFragment in insertion order; getItem hands back those
     * same instances, and a position past the list end throws IndexOutOfBoundsException.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }

    /**
     * Posts the session token to the logout endpoint. Only a true status logs out chat, resets the
     * session and opens LoginActivity while finishing the host; a false status or unparsable reply
     * leaves the user signed in.
     */
    private void userLogout() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(getActivity(), Config.userLogout, jsonObject, new CallBack() {
                @Override
                public void Response(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.optBoolean("status");
                        if (status) {
                            ChatHelper.getInstance().logOutChat();
                            // firstRun and the default language are read before clear() and
                            // written back afterwards, so they survive logout.
                            boolean firstRun = mSession.getFirstRun();
                            String defLanguage = mSession.getDefLanguage();
                            mSession.clear();
                            mSession.setFirstRun(firstRun);
                            mSession.setDefLanguage(defLanguage);
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            getActivity().finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forces English as the JVM default locale and pushes an English configuration into the base
     * context's resources, which affects strings loaded through them afterwards.
     */
    private void localChange() {
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Request code for the in-app update flow; AppUpdateManager is the library's update client.
     */
    private static final int MY_REQUEST_CODE = 17326;
    AppUpdateManager appUpdateManager;

    /**
     * Does nothing unless the session is logged in. Otherwise it sends tenant, package, traveler
     * and coordinates with the address to the tracking endpoint; the reply is parsed only for
     * logging.
     */
    private void sendCurrentLocation(final double latitude, final double longitude, String address) {
        if (mSession.getHasLogin()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("tenantId", mSession.getTenantId());
                jsonObject.put("pkgId", mSession.getPackageId());
                jsonObject.put("travelerId", mSession.getTravelIdAPIdata());
                jsonObject.put("travelerName", mSession.getPeopleName());
                jsonObject.put("latitude", latitude);
                jsonObject.put("longitude", longitude);
                jsonObject.put("address", address);
                System.out.println("sendCurrentLocation:" + jsonObject.toString());
                ApiRequestLocal.CallApi(getActivity(), Config.trackLocation, jsonObject, new CallBack() {
                    @Override
                    public void Response(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            System.out.println("response:" + jsonObject.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void Update2() {
        // Builds its own update manager instead of using the appUpdateManager field.
        AppUpdateManager appUpdate = AppUpdateManagerFactory.create(getActivity());

        Log.d("Appupdate A", "IMMEDIATE");
        // Only queries update info; no update flow is started
        appUpdate.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            }
        });
    }

    /**
     * Posts an empty versionCode to the version endpoint. A returned versionCode equal to 61 does
     * nothing; any other number opens a non-cancelable dialog whose accept button logs out. A
     * non-numeric value throws NumberFormatException, which is caught, and no dialog appears.
     */
    private void checkVersion() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("versionCode", "");
            ApiRequestLocal.CallApi(getActivity(), Config.checkVersion, jsonObject, new CallBack() {
                @Override
                public void Response(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optBoolean("status")) {
                            int version = Integer.parseInt(jsonObject.optString("versionCode"));
                            if (61 == version) {
                            } else {
                                final Dialog dialog = new Dialog(getActivity());
                                dialog.setContentView(R.layout.dialog_common);
                                dialog.setCancelable(false);
                                TextView message = (TextView) dialog.findViewById(R.id.tvmessage);
                                message.setText(R.string.sessionExpired);
                                dialog.findViewById(R.id.button_accept).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        userLogout();
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking download and decode; on Android it must run off the main thread. Returns null on
     * IOException, and decodeStream also yields null for data it cannot decode.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when decoding or compressing fails, for example when decodeFile returns null
     * for a missing file and compress then throws. Flag 0 is Base64.DEFAULT, which inserts line
     * breaks into the output.
     */
    public String getBase64FromFile(String Path) {
        String base64 = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(Path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, baos);
            byte[] bytes = baos.toByteArray();

            base64 = Base64.encodeToString(bytes, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64;
    }

    /**
     * Like getBitmapFromURL but catches every exception type; returns null on any failure.
     */
    public static Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Written on the download thread before mBase64Image is built from it.
     */
    String b64String;

    /**
     * Downloads the avatar on a new thread, since network I/O is not allowed on the main thread.
     * It encodes the image as JPEG at quality 100 and unwrapped Base64, then calls callURL on the
     * UI thread. If the decode returns null, or the fragment is detached so getActivity() is null,
     * the resulting exception is caught and no upload is made.
     */
    private void updateAvtarImagee(final String img_avatar) {
        System.out.println("img_avatar:" + img_avatar);
        try {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL urlNew = new URL(img_avatar);
                        System.out.println("url:" + urlNew.toString());
                        HttpURLConnection connection = null;
                        connection = (HttpURLConnection) urlNew.openConnection();
                        Bitmap bitmapPG;
                        try {
                            connection.setDoInput(true);
                            connection.connect();
                            InputStream input = connection.getInputStream();
                            try {
                                bitmapPG = BitmapFactory.decodeStream(input);
                            } finally {
                                input.close();
                            }
                        } finally {
                            connection.disconnect();
                        }

                        //Bitmap to Base64
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmapPG.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] b64 = baos.toByteArray();
                        b64String = Base64.encodeToString(b64, Base64.NO_WRAP);
                        mBase64Image = "data:image/png;base64," + b64String;
                        System.out.println("mBase64Image:" + mBase64Image);
                        // Posts back to the main thread so callURL reads mBase64Image only after
                        // the thread has finished writing it.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callURL();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("e:" + e.getMessage());
        }
    }

    /**
     * Sends the session's traveler details together with mBase64Image as the profile update; it
     * must run after updateAvtarImagee has set that field. The reply is only logged, and a false
     * status changes nothing locally.
     */
    private void callURL() {
        try {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("travelerId", mSession.getTravelIdAPIdata());
            jsonParam.put("travelerEmail", mSession.getEmail());
            jsonParam.put("travelerPhone", mSession.getPhone());
            jsonParam.put("travelerDOB", mSession.getDOB());
            jsonParam.put("travelerAddress", mSession.getAddress());
            jsonParam.put("picture", mBase64Image);
            Log.e("updateAvtarImage:", jsonParam.toString());
            ApiRequest.CallApi(getActivity(), Config.updateprofile, jsonParam, new CallBack() {
                @Override
                public void Response(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        System.out.println("updateresponce1:" + jsonObject.toString());
                        boolean status = jsonObject.optBoolean("status");
                        if (status) {
                            System.out.println("Succes true");
                        } else {
                            System.out.println("Succes false");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it sends the request and
     * returns false at once, and the user's answer arrives later through a permission callback.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Asking user if explanation is needed
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Camera request code, matched in onRequestPermissionsResult.
     */
    final int PERMISSION_REQUEST_CAMERA = 0;

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        // Acts only on the camera code and treats the request as granted only when exactly one
        // result came back and it is PERMISSION_GRANTED.
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            if ((grantResults.length == 1)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Permission has been granted, start camera preview.
                startCamera();
            } else {
                // Permission request was denied.
                Toast.makeText(getActivity(), "Camera Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a scanner on scannerView, so that field must reference the scanner view before this
     * runs. It autofocuses every 2000 ms with the flash off, opens each decoded text as a URI with
     * ACTION_VIEW, ignores errors, and restarts the preview when the view is tapped.
     */
    private void startCamera() {
        mCodeScanner = CodeScanner.builder()
                .formats(CodeScanner.ALL_FORMATS)
                .autoFocus(true)
                .autoFocusMode(AutoFocusMode.SAFE)
                .autoFocusInterval(2000l)
                .flash(false)
                .onDecoded(new DecodeCallback() {
                    @Override
                    public void onDecoded(Result result) {
                        System.out.println("@@@@" + result);
                        // Result's string form is the decoded text, so a scanned web address opens
                        // in a browser-capable app.
                        Uri uri = Uri.parse(String.valueOf(result));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                })
                .onError(new ErrorCallback() {
                    @Override
                    public void onError(@NonNull Exception error) {
                    }
                }).build(getActivity(), scannerView);
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCodeScanner.startPreview();

            }
        });
    }

    String fcmToken = "";

    /**
     * Async: fcmToken stays "" until success, and a failure leaves it empty because only a success
     * listener is attached.
     */
    private void getFCMToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        fcmToken = instanceIdResult.getToken();

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    String value="",language_value ="en";

    /**
     * Re-reads connectivity and asks LocationTrack for a position. If it has one, the position is
     * reverse-geocoded to a single address; if not, the location settings prompt is shown.
     */
    private void locationTracting() {
        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();

        // Current User Location
        LocationTrack locationTrack = new LocationTrack(getActivity());
        if (locationTrack.canGetLocation()) {
            try {
                double locationTracklatitude = locationTrack.getLatitude();
                double locationTracklongitude = locationTrack.getLongitude();
                // Getting Address from lat and lon
                Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
                List<Address> addresses = geocoder.getFromLocation(
                        locationTrack.getLatitude(),
                        locationTrack.getLongitude(),
                        1);

                // Send location
                if (mSession.getHasLogin() && isConnectionExist && !mSession.getTravlerType().equals("Manager")) {
                    sendCurrentLocation(locationTracklatitude, locationTracklongitude, addresses.get(0).getAddressLine(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            locationTrack.showSettingsAlert();
        }
    }

    Locale locale;

    /**
     * Set by expandFabMenu and collapseFabMenu and reflects which one ran last.
     */
    private boolean isFabMenuOpen = false;

        /**
         * Must run before expandFabMenu or collapseFabMenu, which start these animations; fab and
         * float_menu1 must also be assigned by then.
         */
        private void getAnimations() {
        fabOpenAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_open);
        fabCloseAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_close);
    }

    private void collapseFabMenu() {
        // Rotates the button back to 0 degrees over 300 ms with a strong overshoot, then plays the
        // close animation and hides the menu with INVISIBLE, which keeps its layout space.
        ViewCompat.animate(fab).rotation(0.0F).withLayer().setDuration(300).setInterpolator(new OvershootInterpolator(10.0F)).start();
        float_menu1.startAnimation(fabCloseAnimation);
        float_menu1.setVisibility(View.INVISIBLE);
        isFabMenuOpen = false;
    }

    private void expandFabMenu() {
        // Mirror of collapseFabMenu: rotates the button to 45 degrees and makes the menu visible
        // after starting the open animation.
        ViewCompat.animate(fab).rotation(45.0F).withLayer().setDuration(300).setInterpolator(new OvershootInterpolator(10.0F)).start();
        float_menu1.startAnimation(fabOpenAnimation);
        float_menu1.setVisibility(View.VISIBLE);
        isFabMenuOpen = true;
    }

}
