/*
 * Lets the user pick English or Russian from a spinner and applies that locale. It then either
 * moves on to the intro slides or re-registers the traveller and logs in again. onCreate fills the
 * spinner and prefetches the FCM token; the submit button calls submitLang, which checks
 * connectivity and branches on the comeFrom extra. Coming from MainActivity, registerTravler makes
 * sure a token exists, then sendTravlerRegistration posts the session's traveller data. On
 * success, setLanguage and then UserLogin run, and UserLogin stores the tour package in AppSession
 * and returns to MainActivity. Otherwise setLanguage alone applies the locale and, when comeFrom
 * is SplashActivity, opens IntroActivity.
 */
package com.pririfen.tlakapp.Activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.CommomDialog;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.DialogsUtils;
import com.pririfen.tlakapp.Utils.LoadAllApi;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LanguageActivity extends AppCompatActivity implements View.OnClickListener {

    private Spinner mLanguageSpinner;
    /**
     * Set by the spinner listener and read by submitLang and setLanguage; it stays null until an
     * item is selected.
     */
    Locale locale;
    private String[] language;
    TextView txt_tvSubmit;
    private AppSession mSession;
    String fcmToken = "";
    /**
     * Holds the comeFrom extra, read at submit time; setLanguage compares it with "SplashActivity"
     * to decide whether to open the intro.
     */
    String value = "";
    /**
     * Language code kept in step with locale by the spinner; setLanguage stores it as the default
     * language on the splash path.
     */
    String language_value = "en";
    WIFIInternetConnectionDetector cd;
    Boolean isConnectionExist = false;
    private LoadAllApi loadAllApi = new LoadAllApi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_language);

        mSession = AppSession.getInstance(this);
        cd = new WIFIInternetConnectionDetector(this);
        isConnectionExist = cd.checkMobileInternetConn();

        mLanguageSpinner = findViewById(R.id.languageSpinner);
        language = getResources().getStringArray(R.array.language);
        txt_tvSubmit = findViewById(R.id.tvSubmit);// Submit Selected Language
        txt_tvSubmit.setOnClickListener(this);

        setDatainSpinner();
        // Starts fetching the token at once so it may be ready by submit time; registerTravler
        // fetches again if fcmToken is still empty.
        getFCMToken();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSubmit) { // Submit Selected Language
            submitLang(v);
        }
    }

    private void submitLang(View v) {
        // The assignment refreshes the stored flag at the moment of submit, since the value read
        // in onCreate may no longer match the connection.
        if (isConnectionExist = cd.checkMobileInternetConn()) {
            value = getIntent().getStringExtra("comeFrom");
            // Uses contains rather than equals, so any comeFrom text that includes MainActivity
            // takes this path; a missing extra (null) falls through to setLanguage.
            if (null != value && value.contains("MainActivity")) {
                System.out.println("in if:" + locale);
                // String.valueOf of a Locale built from a bare language code gives just that code,
                // so new Locale("ru") is stored and sent as "ru".
                mSession.setDefLanguage(String.valueOf(locale));
                registerTravler(String.valueOf(locale));
            } else {
                setLanguage();
            }
        } else {
            showSnackbar(v, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
        }
    }

    private void setDatainSpinner() {
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, language);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mLanguageSpinner.setAdapter(aa);
        mLanguageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of the language array given to the adapter: 0 selects
                // "en" and 1 selects "ru", while any other position leaves locale and
                // language_value as they were.
                switch (position) {
                    case 0:
                        locale = new Locale("en");
                        language_value = "en";
                        break;
                    case 1:
                        locale = new Locale("ru");
                        language_value = "ru";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * DeviceId carries the FCM token; when none has arrived yet it is fetched first, and it stays
     * "" only when that fetch fails. The language key is left out when null or empty.
     */
    private void registerTravler(final String language) {
        if (null == fcmToken || fcmToken.isEmpty()) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(@NonNull Task<InstanceIdResult> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        fcmToken = task.getResult().getToken();
                    }
                    sendTravlerRegistration(language);
                }
            });
            return;
        }
        sendTravlerRegistration(language);
    }

    private void sendTravlerRegistration(final String language) {
        // Builds the registration body from values AppSession holds; gender is always sent as
        // "Undefined" and DeviceType as "android".
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("tenantId", mSession.getTenantId());
            jsonObject.put("peopleName", mSession.getPeopleName());
            jsonObject.put("peopleId", mSession.getPeopleId());
            jsonObject.put("gender", "Undefined");
            jsonObject.put("travelerEmail", mSession.getTravlerEmail());
            jsonObject.put("pkgId", mSession.getPackageId());
            jsonObject.put("userId", mSession.getUserId());
            jsonObject.put("passcode", mSession.getPasscode());
            jsonObject.put("DeviceId", fcmToken);
            jsonObject.put("DeviceType", "android");
            if (null != language && !language.equals("")) {
                jsonObject.put("language", language);
            }
            System.out.println("LanguageLogin:" + jsonObject.toString());
            ApiRequest.CallApi(LanguageActivity.this, Config.Traveler_Register, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        // Only a true status with a travellers object continues. The new token is
                        // stored before UserLogin so later calls can use it. Otherwise the server
                        // message is shown; an unparsable reply ends silently here.
                        JSONObject travlerJsonObject = jsonObject.optJSONObject("travellers");
                        if (jsonObject.optBoolean("status") && travlerJsonObject != null) {
                            System.out.println("ResponceTR:" + jsonObject.toString());
                            System.out.println("LangJsonObject:" + travlerJsonObject.toString());
                            System.out.println("token:" + travlerJsonObject.optString("token"));
                            mSession.setTravlerToken(travlerJsonObject.optString("token"));
                            setLanguage();
                            UserLogin();
                        } else {
                            CommomDialog.showDialog(LanguageActivity.this, jsonObject.optString("message"), "true");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // An exception while building the body skips the request entirely, so no reply and no
            // navigation follow.
            e.printStackTrace();
        }
    }

    /**
     * Sets the default locale and pushes it into the base context's resources so strings loaded
     * afterwards use the chosen language. Only the splash path also stores language_value and
     * opens IntroActivity; on the MainActivity path UserLogin handles navigation instead.
     */
    private void setLanguage() {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        if ("SplashActivity".equalsIgnoreCase(value)) {
            mSession.setDefLanguage(language_value);
            startActivity(new Intent(getBaseContext(), IntroActivity.class));
            finish();
        }
    }

    private void getFCMToken() {
        // Only success is handled here; after a failure fcmToken stays empty and registerTravler
        // requests it again.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                fcmToken = instanceIdResult.getToken();
            }
        });
    }

    public void UserLogin() {
        JSONObject jsonObject = new JSONObject();
        // The progress bar is hidden at the start of the response and again in finally, so it goes
        // away whether parsing succeeds or throws.
        DialogsUtils.showProgressBar(this, false);
        try {
            jsonObject.put("passcode", mSession.getPasscode());
            System.out.println("LangPass:" + mSession.getPasscode());
            ApiRequest.CallApi(LanguageActivity.this, Config.User_Login, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        DialogsUtils.hideProgressBar();
                        JSONObject jsonObject = new JSONObject(resp);
                        if (jsonObject.optBoolean("status")) {
                            System.out.println("LangPass:" + jsonObject.toString());
                            JSONObject Tourpackage = jsonObject.optJSONObject("tourpackage");
                            // Overwrites the session's package, user, tenant, passcode and
                            // traveller-type values with those of the returned tour package; if
                            // tourpackage is absent these calls throw and the catch below ends the
                            // flow before navigation.
                            mSession.setPackageId(Tourpackage.optString("pkgId"));
                            mSession.setUserId(Tourpackage.optString("userId"));
                            mSession.setPackageName(Tourpackage.optString("pkgName"));
                            mSession.setCompanyName(Tourpackage.optString("companyName"));
                            mSession.setTenantId(Tourpackage.optString("tenantId"));
                            mSession.setPasscode(Tourpackage.optString("passcode"));
                            mSession.setTravlerType(Tourpackage.optString("travelerType"));
                            ArrayList<String> languages = new ArrayList<>();
                            // getJSONArray throws when "language" is missing, so such a reply
                            // never reaches navigation.
                            JSONArray jsonArray = jsonObject.getJSONArray("language");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.optJSONObject(i);
                                languages.add(obj.optString("language"));
                            }
                            System.out.println("DefalutLangaugeL:" + mSession.getDefLanguage());
                            // Keeps the stored default only if the package offers it: with default
                            // "ru" and languages ["en", "ru"] the session language becomes "ru",
                            // while with ["en"] alone it falls back to "en".
                            if (languages.contains(mSession.getDefLanguage())) {
                                System.out.println("ru-if:");
                                mSession.setLanguage(mSession.getDefLanguage());
                            } else {
                                System.out.println("en-else:");
                                mSession.setLanguage("en");
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("allData", Tourpackage.toString());
                            Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                            // MainActivity receives the sentLangParam extra, and finish removes
                            // this screen from the back stack.
                            intent.putExtra("sentLangParam", "LangParam");
                            startActivity(intent);
                            finish();
                        } else {
                            CommomDialog.showDialog(LanguageActivity.this, jsonObject.optString("message"), "true");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        DialogsUtils.hideProgressBar();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to MainActivity when the screen was opened from there, and otherwise goes
        // to IntroActivity, including when comeFrom is missing; finish keeps this screen off the
        // stack in both cases.
        String comeFrom = getIntent().getStringExtra("comeFrom");
        System.out.println("value:" + comeFrom);
        if (null != comeFrom && comeFrom.contains("MainActivity")) {
            System.out.println("in if");
            startActivity(new Intent(LanguageActivity.this, MainActivity.class));
            finish();
        } else {
            System.out.println("in else");
            startActivity(new Intent(getBaseContext(), IntroActivity.class));
            finish();
        }
    }

    public void showSnackbar(View view, String msg, int time) {
        Snackbar.make(view, msg, time).show();
    }

    /**
     * Posts the stored traveller token; crownNumber is saved whatever the status, while the whole
     * raw reply is saved only when status is true.
     */
    private void loadCommonAPI() {
        try {
            JSONObject request = new JSONObject();
            request.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(this, Config.Common_Api, request, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        mSession.setCrownNo(jsonObject.optString("crownNumber"));
                        if (jsonObject.optBoolean("status"))
                            mSession.setCommonAPIdata(resp);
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
