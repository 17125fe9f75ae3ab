/*
 * Lets a person pick who they are from the list passed in the "allData" argument, or type a new
 * name, then registers them with the backend and caches the returned profile in AppSession. A
 * successful registration starts three chains at once: a random avatar lookup, the common data
 * request and a QuickBlox chat login. When the login fails, the chain tries a sign-up and then
 * logs in again. Several of these callbacks can request common data, but the homeStarted flag lets
 * only the first successful answer open MainActivity and close the hosting activity. The device
 * token is fetched asynchronously at start and is read only when registration is sent.
 */
package com.pririfen.tlakapp.Fragments.UserAuthentication;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;
import com.pririfen.tlakapp.Activity.LoginActivity;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.httpService.ApiManager;
import com.pririfen.tlakapp.ChatService.listener.QBRegisterListener;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.CommomDialog;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.DialogsUtils;
import com.pririfen.tlakapp.Utils.LoadAllApi;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragementSelectUser extends Fragment implements View.OnClickListener {
    private Spinner mUserSpinner;
    private EditText mEtName, mEtEmail;
    private JSONObject jsonObject;
    private Bundle bundle;
    /**
     * Names shown in the spinner, in the same order as peopleId and userOnlineStatus, so one index
     * selects the same person in all three.
     */
    private ArrayList<String> list;
    private AppSession mSession;
    private String[] peopleId;
    /**
     * peopleId of the current spinner choice, or empty when the no-name entry is picked;
     * registration then sends an empty peopleId together with the typed name.
     */
    private String PeopleId = "";
    private String gender;
    String pkgId, tenantId;

    private LoginActivity loginActivity;

    /**
     * HTTP status codes compared with the QuickBlox login error code; each matching branch only
     * logs.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int Forbidden = 403;
    private static final int Not_Found = 404;
    private static final int Bad_Request = 400;

    private static final String TAG = "FragementSelectUser";

    Button BtnProcee;
    private JSONArray jsonArray;
    private boolean mBounded;
    /**
     * Name sent at registration, set from the spinner on selection, or from the name field when
     * that field is visible at click time.
     */
    private String UserName;

    private static final String APPLICATION_ID = "YOUR_APPLICATION_ID";
    private static final String AUTH_KEY = "YOUR_AUTH_KEY";
    private static final String AUTH_SECRET = "YOUR_AUTH_SECRET";
    private static final String ACCOUNT_KEY = "YOUR_ACCOUNT_KEY";
    /**
     * Null until the Firebase instance id listener fires; registerTravler reads whatever value is
     * here when Proceed is pressed.
     */
    private String fcmToken;

    /**
     * Per-person "occupied" flag: "1" disables the spinner row and greys it, "0" enables it and
     * draws it black, and any other value leaves the row enabled and its colour unchanged.
     */
    private String[] userOnlineStatus;


    /**
     * Run once MainActivity has been launched from the common data answer.
     */
    private LoadAllApi loadAllApi = new LoadAllApi();
    /** Set by the first common data answer that starts MainActivity; later answers start nothing. */
    private boolean homeStarted;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Firebase is initialized here because getFCMToken, called at the end of intialize, asks
        // FirebaseInstanceId for a token.
        FirebaseApp.initializeApp(getActivity());
        View v = inflater.inflate(R.layout.fragment_fragement_select_user, container, false);
        intialize(v);
        return v;
    }

    private void intialize(View view) {
        bundle = getArguments();
        mSession = AppSession.getInstance(getActivity());

        mUserSpinner = view.findViewById(R.id.userSpinner);
        mEtName = view.findViewById(R.id.etName);
        mEtEmail = view.findViewById(R.id.etEmail);
        BtnProcee = view.findViewById(R.id.BtnProceed);
        view.findViewById(R.id.tvClickHere).setOnClickListener(this);

        view.findViewById(R.id.BtnProceed).setOnClickListener(this);
        // Without arguments the spinner gets no adapter, so no selection event ever sets UserName
        // or PeopleId.
        if (bundle != null) getData();
        getFCMToken();
    }

    private void getFCMToken() {
        // The token arrives in a later callback; a registration sent before then is built while
        // fcmToken is still null.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                fcmToken = instanceIdResult.getToken();
            }
        });
    }


    private void getData() {
        try {
            // Expects a JSON string with a "peoples" array whose items carry peopleName, peopleId
            // and occupied. A parse failure, or a missing array that leaves jsonArray null, ends
            // in the catch below and leaves the spinner unfilled.
            jsonObject = new JSONObject(bundle.getString("allData"));
            System.out.println("allDatA:" + bundle.getString("allData"));
            JSONObject jsonObject1 = jsonObject;
            list = new ArrayList<>();
            jsonArray = jsonObject1.optJSONArray("peoples");
            peopleId = new String[jsonArray.length()];

            userOnlineStatus = new String[jsonArray.length()];

            // Fills the three parallel arrays index by index; optString gives an empty string for
            // a missing field, which matches neither "1" nor "0", so such a person stays
            // selectable.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.optJSONObject(i);
                list.add(jsonObject2.optString("peopleName"));

                peopleId[i] = jsonObject2.optString("peopleId");
                userOnlineStatus[i] = jsonObject2.optString("occupied");
            }
            mSession.getTravlerType().equalsIgnoreCase("Traveller");

            setSpinnerData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.BtnProceed:

                // The name field is visible only while the no-name spinner entry is selected, so
                // this branch demands a typed name; otherwise UserName already came from
                // onItemSelected.
                if (mEtName.getVisibility() == View.VISIBLE) {

                    if (mEtName.getText().toString().isEmpty()) {
                        mEtName.requestFocus();
                        mEtName.setError("Enter Your Name");
                    } else {
                        UserName = mEtName.getText().toString();
                        showGenderDialog();
                    }

                } else {
                    showGenderDialog();
                }
                break;
        }
    }


    private void setSpinnerData() {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,
                list) {

            // The loop only acts when i equals position, so it amounts to checking
            // userOnlineStatus[position]; a position past the array end falls through to true.
            @Override
            public boolean isEnabled(int position) {
                for (int i = 0; i < userOnlineStatus.length; i++) {
                    if (i == position) {
                        if (userOnlineStatus[position].equalsIgnoreCase("1")) {
                            return false;
                        } else if (userOnlineStatus[position].equalsIgnoreCase("0")) {
                            return true;
                        }
                    }
                }
                return true;
            }

            // Colours rows in the open list to match isEnabled: occupied rows grey, free rows
            // black.
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                // Get the item view
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                for (int i = 0; i < userOnlineStatus.length; i++) {
                    if (i == position) {
                        if (userOnlineStatus[position].equalsIgnoreCase("1")) {
                            textView.setTextColor(Color.GRAY);
                        } else if (userOnlineStatus[position].equalsIgnoreCase("0")) {
                            textView.setTextColor(Color.BLACK);
                        }
                    }
                }

                return view;

            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mUserSpinner.setAdapter(adapter);
        // Preselects the first person not marked occupied; for flags ["1","1","0"] it selects
        // index 2. If every person is occupied, setSelection is never called and the spinner keeps
        // its default selection.
        for (int i = 0; i < userOnlineStatus.length && i < list.size(); i++) {
            if (!userOnlineStatus[i].equalsIgnoreCase("1")) {
                mUserSpinner.setSelection(i);
                break;
            }
        }
        mUserSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Compares the row text with the no_name_txt string resource. Picking that row
                // reveals the name field and clears PeopleId, so the typed name registers as a new
                // person.
                if (adapterView.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.no_name_txt))) {
                    mEtName.setVisibility(View.VISIBLE);
                    PeopleId = "";
                } else {
                    mEtName.setVisibility(View.GONE);
                    UserName = list.get(i);
                    PeopleId = peopleId[i];
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Goes straight to registration without showing any dialog; the request always sends gender as
     * "Undefined".
     */
    private void showGenderDialog() {
        registerTravler("");


    }


    /**
     * Builds the registration body from the session and the current screen values and posts it to
     * Traveler_Register; everything after that runs inside the response callback.
     */
    private void registerTravler(String gender) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tenantId", mSession.getTenantId());
            jsonObject.put("peopleName", UserName);
            jsonObject.put("peopleId", PeopleId);
            jsonObject.put("gender", "Undefined");
            jsonObject.put("travelerEmail", mEtEmail.getText().toString());
            jsonObject.put("pkgId", mSession.getPackageId());
            jsonObject.put("userId", mSession.getUserId());
            jsonObject.put("passcode", mSession.getPasscode());
            jsonObject.put("DeviceId", fcmToken);
            jsonObject.put("DeviceType", "android");
            // language is added only when the session holds a non-empty value; otherwise the key
            // is absent from the body.
            if (mSession.getLanguage() != null && !mSession.getLanguage().equals("")) {
                jsonObject.put("language", mSession.getLanguage());
            }

            ApiRequest.CallApi(getActivity(), Config.Traveler_Register, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        // Only a true status continues. A false status does nothing visible, and a
                        // missing travellers object ends in the catch below.
                        if (jsonObject.optBoolean("status")) {
                            JSONObject jsonObject1 = jsonObject.optJSONObject("travellers");
                            mSession.setTravlerPicture(jsonObject1.optString("profilePicture"));
                            mSession.setPeopleId(jsonObject1.optString("people_id"));
                            mSession.setPeopleName(jsonObject1.optString("travelerName"));
                            mSession.setGender(jsonObject1.optString("gender").toLowerCase());
                            mSession.setTravlerToken(jsonObject1.optString("token"));
                            mSession.setTravlerEmail(jsonObject1.optString("travelerEmail"));
                            mSession.setHasLogin(true);
                            // Overwrites the travelerName just stored with the name chosen on this
                            // screen.
                            mSession.setPeopleName(UserName);
                            // selectAvatar reads the gender stored above to choose its avatar
                            // list, and loadCommonAPI reads the token stored above, so both calls
                            // must follow these session writes.
                            selectAvatar();
                            loadCommonAPI();


                            // The chat credentials go into the session first because the QBUser
                            // below is built by reading them back from it.
                            mSession.setQuickUserIDAPIdata(jsonObject1.optString("quickUserID"));

                            mSession.setPasswordAPIdata(jsonObject1.optString("password"));
                            mSession.setTravelNameAPIdata(jsonObject1.optString("travelerName"));
                            mSession.setTravelIdAPIdata(jsonObject1.optString("travelerId"));
                            mSession.setTravelerType(jsonObject1.optString("type"));
                            String error = String.valueOf(jsonObject.optBoolean("status"));

                            System.out.println("error-value:" + error);
                            System.out.println("connectToChat 1");
                            QBUser user1 = new QBUser();
                            user1.setLogin(mSession.getQuickUserIDAPIdata());
                            user1.setPassword(mSession.getPasswordAPIdata());
                            user1.setFullName(mSession.getTravelNameAPIdata());
                            user1.setExternalId(mSession.getTravelIdAPIdata());

                            System.out.println("userData:" + user1.toString());
                            // The listener passed here ignores its callback, so the occupant
                            // update's result has no further effect.
                            connectToQuickblox(user1, new QBRegisterListener() {
                                @Override
                                public void userCreated(ArrayList<QBUser> qbUsersList) {

                                }
                            });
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

    private void connectToQuickblox(QBUser user1, QBRegisterListener qbRegisterListener) {
        System.out.println("in-connectToQuickblox");
        System.out.println("in-connectToQuickblox2");
        System.out.println("userName:" + user1.getFullName());
        // The progress dialog needs the activity. Once the common data has finished it and the
        // fragment is detached, the login still runs, without the dialog.
        if (getActivity() != null) {
            DialogsUtils.showProgressBar(getActivity(), false);
        }
        // On success the returned user loses its password and gets the external id of the
        // requested user, the backend is told the occupant id, and the user is then updated on
        // QuickBlox. On failure a sign-up is tried, and common data may be requested.
        ChatHelper.getInstance().login(user1, new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                Log.d(TAG, "connectToQuick-onSuccess:" + qbUser.getFullName());
                System.out.println("setId:" + user1.getId());
                System.out.println("getExternalId:" + user1.getExternalId());

                DialogsUtils.hideProgressBar();
                qbUser.setPassword(null);
                if (user1.getExternalId() != null) {
                    qbUser.setExternalId(user1.getExternalId());
                    System.out.println("FragementSelectUseringetExternalId=" + user1.getExternalId());
                }
                // Body for the occupant update; a JSONException here is only logged, and the
                // request is still sent with whatever keys were added.
                JSONObject obJEe = new JSONObject();
                try {
                    obJEe.put("TenantID", mSession.getTenantId());
                    obJEe.put("PackageID", mSession.getPackageId());
                    // occupantId comes from user1, the object built from session data, not from
                    // the qbUser returned by login.
                    obJEe.put("occupantId", user1.getId());
                    obJEe.put("travelerId", mSession.getTravelIdAPIdata());
                    obJEe.put("quickUserID", mSession.getQuickUserIDAPIdata());
                    System.out.println("connectToQB-obJEe:" + obJEe.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("error", e.toString());

                }

                // The POST runs on AsyncTask's background executor because ApiManager.doPost
                // returns its response synchronously; updateUser below starts without waiting for
                // it.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("AsyncTask 1");
                        String URL = Config.GET_occupantidUpdate;
                        String response = ApiManager.getInstance().doPost(URL, obJEe.toString());
                        System.out.println("AsyncTask 1:" + response);
                        // A null response counts as failure, and nothing is reported to the
                        // listener.
                        if (response != null) {
                            Log.d(TAG, "occupant and qbid updated: " + response);
                            if (qbRegisterListener != null) {
                                qbRegisterListener.userCreated(null);
                            }
                        }

                    }
                });

                updateUser(qbUser);
            }

            @Override
            public void onError(QBResponseException e) {
                DialogsUtils.hideProgressBar();
                Log.e(TAG, "onError: " + e.getLocalizedMessage());
                Log.e(TAG, "onError: " + e.getMessage());
                // Any login error, whatever its status code, starts a sign-up whose success calls
                // connectToQuickblox again with the same user.
                signupToQucikBlox(user1, qbRegisterListener);

                if (e.getHttpStatusCode() == UNAUTHORIZED) {
                    System.out.println("UNAUTHORIZED:" + user1.toString());
                    System.out.println("onError2:" + qbRegisterListener);
                } else if (e.getHttpStatusCode() == Forbidden) {
                    System.out.println("Forbidden1" + user1.toString());
                    System.out.println("Forbidden2" + qbRegisterListener);
                } else if (e.getHttpStatusCode() == Not_Found) {
                    System.out.println("Not_Found1" + user1.toString());
                    System.out.println("Not_Found2" + qbRegisterListener);
                } else if (e.getHttpStatusCode() == Bad_Request) {
                    System.out.println("Bad_Request1" + user1.toString());
                    System.out.println("Bad_Request2" + qbRegisterListener);
                }
                // Common data is loaded here only if registration has not already cached it; only
                // the first answer starts MainActivity, whatever order the answers come in.
                if (mSession.getCommonAPIdata().isEmpty()) {
                    loadCommonAPI();
                }
            }
        });
    }

    private void signupToQucikBlox(QBUser user1, QBRegisterListener qbRegisterListener) {
        System.out.println("in signupToQuickBlox");
        // Sign-up errors are only logged and start no retry; the progress dialog was already
        // hidden by the login error.
        QBUsers.signUp(user1).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                System.out.println("in signupToQucikBlox-onSuccess:" + user1.toString());
                connectToQuickblox(user1, qbRegisterListener);
            }

            @Override
            public void onError(QBResponseException e) {
                Log.e(TAG, "signupToQucikBlox-onError:" + e.getLocalizedMessage());
                Log.e(TAG, "signupToQucikBlox-onError2:" + e.getMessage());
            }


        });
    }

    /**
     * Errors from ChatHelper.updateUser are ignored, so only a successful update can trigger the
     * common data request.
     */
    private void updateUser(final QBUser qbUser) {
        ChatHelper.getInstance().updateUser(qbUser, new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                // Requests common data only when none is cached. The request started at
                // registration may still be pending; in that case homeStarted stops the second
                // answer from starting MainActivity again.
                if (mSession.getCommonAPIdata().isEmpty()) {
                    loadCommonAPI();
                }
            }

            @Override
            public void onError(QBResponseException e) {

            }
        });
    }

    /**
     * Sends the stored traveller token to the common data endpoint. On success the raw answer is
     * cached in the session, which is what the isEmpty checks elsewhere test; then MainActivity
     * starts, LoadAllApi runs and the hosting activity finishes. On failure the server's message
     * is shown in a dialog.
     */
    private void loadCommonAPI() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(getActivity(), Config.Common_Api, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        if (jsonObject.optBoolean("status")) {
                            // Checked before caching, so a repeated answer neither overwrites the
                            // cached data nor starts a second MainActivity.
                            if (homeStarted) return;
                            homeStarted = true;
                            mSession.setCommonAPIdata(resp);
                            mSession.setCrownNo(jsonObject.optString("crownNumber"));
                            mSession.setCompanyImage(jsonObject.optString("logo"));
                            mSession.setAgentOrCompanyName(jsonObject.optString("agentOrCompanyName"));
                            startActivity(new Intent(getActivity(), MainActivity.class));
                            loadAllApi.LoadAllApi(getActivity());
                            getActivity().finish();
                        } else {
                            CommomDialog.showDialog(getActivity(), jsonObject.optString("message"), "true");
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
     * Picks a random avatar for the registered gender, but replaces the stored picture only when
     * it ends with "male.png", which also matches names ending in "female.png".
     */
    private void selectAvatar() {
        Random rand = new Random();
        ArrayList<JSONObject> jsonObjectsList = new ArrayList<>();

        // Posts the field parsed from the "allData" argument, not the registration body; that
        // field is null when the fragment had no arguments.
        ApiRequest.CallApi(getActivity(), Config.getAvatar, this.jsonObject, new CallBack() {
            @Override
            public void Response(String resp) {
                try {
                    JSONObject jsonObject = new JSONObject(resp);
                    System.out.println("avtarResponse" + jsonObject);
                    if (jsonObject.optBoolean("status")) {


                        // Looks up the array under the lower-cased gender saved at registration; a
                        // missing key gives null, and the catch below skips the rest.
                        JSONArray jsonArray = jsonObject.optJSONArray(mSession.getGender());

                        System.out.println("jsonArravatar:" + jsonArray.toString());
                        mSession.setAvatarAPIdata(resp);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectavr = jsonArray.optJSONObject(i);
                            jsonObjectsList.add(jsonObjectavr);
                        }
                        // nextInt throws when the list is empty, which ends in the catch without
                        // changing the picture; with three avatars, randomSelect is 0, 1 or 2.
                        int randomSelect = rand.nextInt(jsonObjectsList.size());
                        if (mSession.getTravlerPicture().endsWith("male.png")) {
                            // The new path joins the answer's url, the chosen avatar's gender, a
                            // slash and its images value; for url U, gender female and images
                            // a.png it becomes U followed by "female/a.png".
                            mSession.setTravlerPicture(jsonObject.optString("url") + jsonObjectsList.get(randomSelect).optString("gender") + "/" + jsonObjectsList.get(randomSelect).optString("images"));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
