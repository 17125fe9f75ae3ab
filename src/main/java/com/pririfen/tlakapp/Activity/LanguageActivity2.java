/*
 * Offers English and Russian as two tappable cards, applies the chosen locale, then either opens
 * the intro slides or re-registers the traveller and logs in again. Each card checks connectivity,
 * sets locale and language_value, and calls checkLanguage, which branches on the comeFrom extra.
 * From MainActivity, registerTravler ensures an FCM token exists and sendTravlerRegistration posts
 * the session data. On a true status, setLanguage and then UserLogin run. Otherwise setLanguage
 * alone applies the locale and, when comeFrom is SplashActivity, opens IntroActivity. The token is
 * prefetched in onCreate and shared through a field.
 */
package com.pririfen.tlakapp.Activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.DialogsUtils;
import com.pririfen.tlakapp.Utils.LoadAllApi;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LanguageActivity2 extends AppCompatActivity implements View.OnClickListener {

    private CardView eng_lang, rus_lang;
    private Spinner mLanguageSpinner;
    /**
     * Set by the card handlers just before checkLanguage, so setLanguage and registerTravler see
     * the tapped language.
     */
    Locale locale;
    private String[] language;
    private AppSession mSession;
    /**
     * Empty until getFCMToken or registerTravler's own fetch succeeds; registerTravler treats
     * empty as a reason to fetch first.
     */
    String fcmToken = "";
    /**
     * Receives the comeFrom extra in checkLanguage; setLanguage opens the intro only when it
     * equals "SplashActivity", ignoring case.
     */
    String value = "";
    String language_value = "en";
    WIFIInternetConnectionDetector cd;
    Boolean isConnectionExist = false;
    private LoadAllApi loadAllApi = new LoadAllApi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_language2);

        mSession = AppSession.getInstance(this);
        cd = new WIFIInternetConnectionDetector(this);
        isConnectionExist = cd.checkMobileInternetConn();

        eng_lang=(CardView) findViewById(R.id.card1_eng);
        rus_lang=(CardView) findViewById(R.id.card2_russia);

        // Both cards share this activity's onClick, which tells them apart by view id.
        eng_lang.setOnClickListener(this);
        rus_lang.setOnClickListener(this);
        getFCMToken();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card1_eng:
                // The assignment refreshes the connection flag at tap time; without a connection
                // nothing else changes and a snackbar appears on the tapped card.
                if (isConnectionExist = cd.checkMobileInternetConn()) {
                    locale = new Locale("en");
                    language_value = "en";
                    checkLanguage();
                    System.out.println("en:" + language_value);
                } else {
                    showSnackbar(v, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }
                break;

            case R.id.card2_russia:
                if (isConnectionExist = cd.checkMobileInternetConn()) {
                    // Same steps as the English card, but with the "ru" code; String.valueOf(new
                    // Locale("ru")) later yields "ru" for the session and the request.
                    locale = new Locale("ru");
                    language_value = "ru";
                    checkLanguage();
                    System.out.println("ru:" + language_value);
                } else {
                    showSnackbar(v, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }
                break;
        }
    }

    private void checkLanguage() {
        value = getIntent().getStringExtra("comeFrom");
        // Any comeFrom containing MainActivity stores the chosen code as the default language,
        // then re-registers with it; a missing extra or any other value only applies the locale.
        if (null != value && value.contains("MainActivity")) {
            System.out.println("in if:" + locale);
            mSession.setDefLanguage(String.valueOf(locale));
            registerTravler(String.valueOf(locale));
        } else {
            setLanguage();
        }
    }

    private void getFCMToken() {
        // Only success is handled; after a failure fcmToken stays empty and registerTravler
        // requests it again.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                fcmToken = instanceIdResult.getToken();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back returns to MainActivity when opened from there, and to IntroActivity otherwise,
        // including when the extra is missing; finish drops this screen in both cases.
        String comeFrom = getIntent().getStringExtra("comeFrom");
        System.out.println("value:" + comeFrom);
        if (null != comeFrom && comeFrom.contains("MainActivity")) {
            startActivity(new Intent(LanguageActivity2.this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(getBaseContext(), IntroActivity.class));
            finish();
        }
    }

    public void showSnackbar(View view, String msg, int time) {
        Snackbar.make(view, msg, time).show();
    }

    private void registerTravler(final String language) {
        if (null == fcmToken || fcmToken.isEmpty()) {
            // OnCompleteListener fires on success and failure alike, so registration is still sent
            // after a failed fetch, with DeviceId left as "".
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
        // The body comes from AppSession, with gender fixed to "Undefined" and DeviceType to
        // "android"; language is added only when it is non-empty.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("tenantId", mSession.getTenantId());
            jsonObject.put("peopleName", mSession.getPeopleName());
            jsonObject.put("peopleId", mSession.getpeopleId());
            jsonObject.put("gender", "Undefined");
            jsonObject.put("travelerEmail", mSession.getTravlerEmail());
            jsonObject.put("pkgId", mSession.getPackageId());
            jsonObject.put("userId", mSession.getUserId());
            jsonObject.put("passcode", mSession.getPasscode());
            // fcmToken is fetched above first when it is still empty.
            jsonObject.put("DeviceId", fcmToken);
            jsonObject.put("DeviceType", "android");
            if (null != language && !language.equals("")) {
                jsonObject.put("language", language);
            }
            System.out.println("LanguageLogin:" + jsonObject.toString());
            ApiRequest.CallApi(LanguageActivity2.this, Config.Traveler_Register, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        // Only a true status continues: the new traveller token is stored, then
                        // the locale is applied and UserLogin runs. A false status or an
                        // unparsable reply ends here with no message.
                        if (jsonObject.optBoolean("status")) {
                            System.out.println("ResponceTR:" + jsonObject.toString());
                            JSONObject travlerJsonObject = jsonObject.optJSONObject("travellers");
                            mSession.setTravlerToken(travlerJsonObject.optString("token"));
                            setLanguage();
                            UserLogin();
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

    public void UserLogin() {
        JSONObject jsonObject = new JSONObject();
        // The progress bar is shown before the request and hidden both at the start of the
        // response and in finally, so it goes away even when parsing throws.
        DialogsUtils.showProgressBar(this, false);
        try {
            jsonObject.put("passcode", mSession.getPasscode());
            System.out.println("LangPass:" + mSession.getPasscode());
            ApiRequest.CallApi(LanguageActivity2.this, Config.User_Login, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        DialogsUtils.hideProgressBar();
                        JSONObject jsonObject = new JSONObject(resp);
                        boolean status = jsonObject.optBoolean("status");
                        if (status == true) {
                            System.out.println("LangPass:" + jsonObject.toString());
                            JSONObject Tourpackage = jsonObject.optJSONObject("tourpackage");
                            // Replaces the session's package, user, tenant, passcode and
                            // traveller-type values with those of the returned tour package.
                            mSession.setPackageId(Tourpackage.optString("pkgId"));
                            mSession.setUserId(Tourpackage.optString("userId"));
                            mSession.setPackageName(Tourpackage.optString("pkgName"));
                            mSession.setCompanyName(Tourpackage.optString("companyName"));
                            mSession.setTenantId(Tourpackage.optString("tenantId"));
                            mSession.setPasscode(Tourpackage.optString("passcode"));
                            mSession.setTravlerType(Tourpackage.optString("travelerType"));
                            ArrayList<String> languages = new ArrayList<>();
                            // Collects the language codes the package offers; the reply must
                            // contain this array, since getJSONArray throws without it and the
                            // catch then ends the flow before navigation.
                            JSONArray jsonArray = jsonObject.getJSONArray("language");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.optJSONObject(i);
                                languages.add(obj.optString("language"));
                            }
                            System.out.println("DefalutLangaugeL:" + mSession.getDefLanguage());
                            // The stored default survives only if offered: a default of "ru" with
                            // ["en", "ru"] keeps "ru", while with ["en"] alone the session falls
                            // back to "en".
                            if (languages.contains(mSession.getDefLanguage())) {
                                System.out.println("ru-if:");
                                mSession.setLanguage(mSession.getDefLanguage());
                            } else {
                                System.out.println("en-else:");
                                mSession.setLanguage("en");
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("allData", Tourpackage.toString());
                            Intent intent = new Intent(LanguageActivity2.this, MainActivity.class);
                            intent.putExtra("sentLangParam", "LangParam");
                            startActivity(intent);
                            finish();
                        } else {
                            // A false status shows the server's message as a short toast and
                            // leaves the user on this screen.
                            String string = jsonObject.optString("message");
                            Toast.makeText(LanguageActivity2.this, string, Toast.LENGTH_SHORT).show();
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

    /**
     * Sets the default locale and updates the base context's resources so strings loaded
     * afterwards follow the choice. Only when comeFrom was SplashActivity does it also store
     * language_value and move on to IntroActivity.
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

}
