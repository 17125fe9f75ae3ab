/*
 * Runs the launch checks before entering the app. It sets up the chat helper and push
 * notifications and asks for fine location permission. It then checks the store for a
 * high-priority immediate update. Finally, after a pause, it opens the language, main or login
 * screen based on session flags. The permission result feeds checkUpdate, which either starts the
 * update flow or calls refreshUi when no qualifying update exists or the lookup fails. A cancelled
 * or failed update flow returns through onActivityResult and also reaches refreshUi, so the app
 * proceeds unless the update completes.
 */
package com.pririfen.tlakapp.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.quickblox.auth.session.QBSettings;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;

import java.util.Locale;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity   {
    Locale locale;

    private AppSession mSession;
    /**
     * Matches the location permission request to its answer in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * Identifies the in-app update flow when its result comes back to onActivityResult.
     */
    private static final int MY_REQUEST_CODE = 17326;
    AppUpdateManager appUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appUpdateManager = AppUpdateManagerFactory.create(this);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_layout);
        mSession = AppSession.getInstance(getBaseContext());
        // Chat setup and enabling QuickBlox push happen before any routing, so later screens find
        // them ready.
        ChatHelper.getInstance().initChat(getBaseContext());
        QBSettings.getInstance().setEnablePushNotification(true);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With permission already granted, it goes straight to the update check. Otherwise the
            // dialog's answer continues in onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
            else
                checkUpdate();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // An empty grantResults array, as on an interrupted request, counts as a denial. A
                // denial only shows a toast, and checkUpdate is not called, so the splash stays on
                // screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkUpdate();
                } else {
                    Toast.makeText(SplashActivity.this, "Location permission missing", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void checkUpdate() {
        // The lookup is asynchronous, and a failed lookup also goes to refreshUi. An update starts
        // only when one is available, its priority is 4 or more on the Play scale of 0 to 5, and
        // immediate updates are allowed. For example, an available update with priority 3 falls
        // through to refreshUi.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {

            // Checks that the platform will allow the specified type of update.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    // For a flexible update, use AppUpdateType.FLEXIBLE
                    &&(appUpdateInfo.updatePriority() >= 4 )
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // Launches the immediate flow with asset pack deletion allowed, and its
                    // outcome returns under MY_REQUEST_CODE. An exception here is only logged and
                    // leaves the splash showing.
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            SplashActivity.this,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE)
                                    .setAllowAssetPackDeletion(true)
                                    .build(),
                            MY_REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                refreshUi();
            }

        }).addOnFailureListener(e -> refreshUi());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode)
        {
            case MY_REQUEST_CODE:{
                // Any result other than RESULT_OK, such as the user cancelling the update, lets
                // the app continue into refreshUi.
                if (resultCode != RESULT_OK) {
                    refreshUi();
                } else {
                    if (requestCode == 0) {
                        checkUpdate();
                    }
                }
            }break;

        };
    }

    private void refreshUi() {
        // The 2000 ms pause runs on a background thread so the main thread keeps drawing the
        // splash.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    // A false first-run flag opens LanguageActivity tagged as coming from the
                    // splash. Otherwise a logged-in session opens MainActivity with comeFrom
                    // "MainActivityLang", and any other session opens LoginActivity.
                    if (mSession.getFirstRun() == false) {
                        Intent i = new Intent(getApplicationContext(), LanguageActivity.class);
                        i.putExtra("comeFrom", "SplashActivity");
                        startActivity(i);
                    } else {
                        // User is known
                        if (mSession.getHasLogin() == true) {

                            Intent i = new Intent(getApplicationContext(), MainActivity.class);
                            i.putExtra("comeFrom", "MainActivityLang");
                            startActivity(i);
                            finish();

                        } else {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            finish();
                        }
                    }
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void loadCommonAPI() {

        try {
            JSONObject param = new JSONObject();
            param.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(SplashActivity.this, Config.Common_Api, param, new CallBack() {
                @Override
                public void Response(String resp) {

                    try
                    {
                        JSONObject  jsonObject=new JSONObject(resp);
                        mSession.setCrownNo(jsonObject.optString("crownNumber"));
                        if (jsonObject.optBoolean("status"))
                            mSession.setCommonAPIdata(resp);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    startActivity(new Intent(getBaseContext(), MainActivity.class));
                }
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
            super.onResume();
    }

}
