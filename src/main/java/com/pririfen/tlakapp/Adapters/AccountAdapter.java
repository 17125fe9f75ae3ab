/*
 * Lists saved accounts, each with a package name and an optional date, and switches the app to the
 * tapped account once the user confirms. The switch is a chain of asynchronous calls, each started
 * from the previous callback: log out the current traveler, log in by passcode, fetch the Firebase
 * instance token, register the traveler, then start the QuickBlox chat login and the common-data
 * load side by side. The common-data load ends in a timed return through MainActivity. Every step
 * reads and writes the shared AppSession, so each request depends on values that an earlier
 * response stored. Binding casts the context to MainActivity, so the adapter must be built with
 * one.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;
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

import org.json.JSONException;
import org.json.JSONObject;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.MyViewHolder> {
    private static final String TAG = "AccountAdapter";
    /**
     * These four HTTP status codes are compared with the QuickBlox login error only to choose
     * which diagnostic lines get printed. They never change the flow.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int Forbidden = 403;
    private static final int Not_Found = 404;
    private static final int Bad_Request = 400;
    Context mContext;
    /**
     * Each row is a raw server JSON object. The keys read here are package_name, date, passcode
     * and people_id.
     */
    ArrayList<JSONObject> mList;
    private AppSession mSession;
    private MainActivity mActivity;
    String  people_id="";


    public AccountAdapter(Context mContext, ArrayList<JSONObject> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.accountlist_recycle_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Session and activity are fetched again on every bind. The cast throws ClassCastException
        // if the adapter was created with a context that is not a MainActivity.
        mSession = AppSession.getInstance(mContext);
        mActivity = (MainActivity) mContext;
        final JSONObject jsonObject = mList.get(position);
        System.out.println("AcountAll:"+jsonObject.toString());
        holder.mTvDepartureName.setText(jsonObject.optString("package_name"));


        // optString returns an empty string for a missing key, so a missing or empty date hides
        // the whole date row.
        if (jsonObject.optString("date").isEmpty()){
            holder.mllDate.setVisibility(View.GONE);
        }else {
            holder.mllDate.setVisibility(View.VISIBLE);
            // The date is parsed as HTML, so any markup in the value is shown formatted rather
            // than as literal tags.
            holder.mTvDate.setText(Html.fromHtml(jsonObject.optString("date")));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(mContext.getString(R.string.switch_confirmation_txt))
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes_txt, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Passcode and package name are written only after the logout step
                                // runs, because a successful logout clears the session and would
                                // wipe values written before it.
                                userLogout(() -> {
                                mSession.setPasscode(jsonObject.optString("passcode"));
                                mSession.setPackageName(jsonObject.optString("package_name"));
                                // The people_id is looked up in mList at click time, using the
                                // position captured when this row was bound.
                                UserLogin(jsonObject.optString("passcode"),mList.get(position).optString("people_id"));
                                });
                                System.out.println("passcode:"+jsonObject.optString("passcode"));
                                System.out.println("people_id:"+mList.get(position).optString("people_id"));
                            }
                        })
                        .setNegativeButton(R.string.cancel_txt, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                final AlertDialog alert = builder.create();
                alert.setTitle("");
                alert.show();
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * This swaps the backing list for a whole new one and asks RecyclerView to rebind every row,
     * with no per-item change events.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }

    /**
     * Sends the current traveler token to the logout endpoint. Only a true "status" ends the chat
     * session and clears AppSession. Network or parse errors are printed and change nothing.
     * Whatever the answer, next runs after it, so the wipe never lands on the new account.
     */
    private void userLogout(Runnable next){
        JSONObject jsonObject = new JSONObject();
        try {
            // This is the token of the account being left, so the server ends that traveler's
            // session.
            jsonObject.put("token",mSession.getTravlerToken());
            ApiRequest.CallApi(mContext, Config.userLogout, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {

                        JSONObject jsonObject = new JSONObject(resp);
                        boolean status = jsonObject.optBoolean("status");
                        if (status){

                            ChatHelper.getInstance().logOutChat();
                            // The first-run flag and default language are read before clear() and
                            // written back after it, so they survive the account switch.
                            // Everything else, including the token, is erased.
                            boolean isFirstRun = mSession.getFirstRun();
                            String defLaguage = mSession.getDefLanguage();
                            mSession.clear();
                            mSession.setFirstRun(isFirstRun);
                            mSession.setDefLanguage(defLaguage);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        next.run();
                    }
                }
            });
        } catch (Exception e) {
            // If building the body or starting the call throws here, next is never run, so the
            // switch stops with the old session left in place.
            e.printStackTrace();
        }
    }

    /**
     * Logs in with the passcode. On a true status it copies package id, company name, tenant id
     * and traveler type from "tourpackage" into the session, then passes the package JSON on as
     * "allData" in a Bundle to the registration step. On a false status it shows the server's
     * message. The progress bar shown here is hidden in both the try block and the finally block,
     * so a parse failure also removes it.
     */
    public void UserLogin(String passcode,String people_id){
        JSONObject jsonObject = new JSONObject();
        DialogsUtils.showProgressBar(mContext, false);
        try {
            jsonObject.put("passcode",passcode);
            ApiRequest.CallApi(mContext, Config.User_Login, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        DialogsUtils.hideProgressBar();
                        JSONObject jsonObject = new JSONObject(resp);
                        boolean status = jsonObject.optBoolean("status");
                        if (status) {
                            System.out.println("LOGIN2:"+jsonObject.toString());
                            // A missing "tourpackage" makes optJSONObject return null, so the next
                            // line throws a NullPointerException. The catch below absorbs it and
                            // the chain ends there.
                            JSONObject jsonData = jsonObject.optJSONObject("tourpackage");
                            mSession.setPackageId(jsonData.optString("pkgId"));
                            mSession.setCompanyName(jsonData.optString("companyName"));
                            mSession.setTenantId(jsonData.optString("tenantId"));
                            String tenantId = jsonData.optString("tenantId");
                            // The same value goes to both setTravlerType and setTravelerType.
                            mSession.setTravlerType(jsonData.optString("travelerType"));
                            mSession.setTravelerType(jsonData.optString("travelerType"));

                            Bundle bundle = new Bundle();
                            bundle.putString("allData",jsonData.toString());

                            registerTravler(people_id, tenantId,bundle);

                        } else {
                            CommomDialog.showDialog(mContext, jsonObject.optString("message"), "true");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finally {
                        DialogsUtils.hideProgressBar();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the most recent Firebase instance token. It is sent as DeviceId and keeps its earlier
     * value, null at first, when a fetch fails.
     */
    private String fcmToken;
    private void registerTravler(String people_id, String tenant_id, Bundle bundle) {

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // Registration continues even when the token fetch fails or returns no
                        // result.
                        if (task.isSuccessful() && task.getResult() != null) {
                            fcmToken = task.getResult().getToken();
                        }
                        sendTravlerRegistration(people_id, tenant_id, bundle);
                    }
                });
    }

    /**
     * Registers the traveler for the chosen package, sending tenant, people and package ids, the
     * stored passcode, the device token and the default language. On a true status it stores the
     * traveler profile, token and QuickBlox credentials from "travellers" and the package fields
     * from the top level, then starts the chat login and the common-data load.
     */
    private void sendTravlerRegistration(String people_id, String tenant_id, Bundle bundle) {

        DialogsUtils.showProgressBar(mContext, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tenantId", tenant_id);
            jsonObject.put("peopleName", mSession.getPeopleName());
            jsonObject.put("peopleId", people_id);
            jsonObject.put("gender", "Undefined");
            jsonObject.put("travelerEmail", "");
            jsonObject.put("pkgId", mSession.getPackageId());
            jsonObject.put("userId", mSession.getUserId());
            jsonObject.put("passcode", mSession.getPasscode());
            jsonObject.put("DeviceId", fcmToken);
            jsonObject.put("DeviceType", "android");
            // JSONObject.put replaces the value of an existing key, so the body carries gender
            // "undefined" and not the earlier value.
            jsonObject.put("gender", "undefined");
            jsonObject.put("language", mSession.getDefLanguage());

            System.out.println("LoginConfirmAPiData:"+jsonObject.toString());

            ApiRequest.CallApi(mContext, Config.Traveler_Register, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        DialogsUtils.hideProgressBar();
                        JSONObject jsonObject = new JSONObject(resp);

                        boolean status = jsonObject.optBoolean("status");
                        if (status) {

                            System.out.println("response-AccAdp"+jsonObject.toString());

                            // If "travellers" is absent, jsonData is null and the next line
                            // throws. The catch absorbs it, so the session is left partly updated
                            // and the later steps never start.
                            JSONObject jsonData = jsonObject.optJSONObject("travellers");
                            mSession.setTravlerPicture(jsonData.optString("profilePicture"));
                            mSession.setPeopleId(jsonData.optString("people_id"));
                            mSession.setPeopleName(jsonData.optString("travelerName"));
                            mSession.setGender(jsonData.optString("gender").toLowerCase());
                            // The new token stored here is the one that loadCommonAPI sends next.
                            mSession.setTravlerToken(jsonData.optString("token"));
                            mSession.setHasLogin(true);
                            mSession.setPeopleName(mSession.getPeopleName());


                            // These credentials are read back from the session by QuickBloxRelogin
                            // to build the chat user.
                            mSession.setQuickUserIDAPIdata(jsonData.optString("quickUserID"));
                            mSession.setPasswordAPIdata(jsonData.optString("password"));
                            mSession.setTravelNameAPIdata(jsonData.optString("travelerName"));
                            mSession.setTravelIdAPIdata(jsonData.optString("travelerId"));

                            mSession.setTravlerType(jsonData.optString("type"));
                            mSession.setTravelerType(jsonData.optString("type"));


                            // These values come from the top level of the reply, not from
                            // "travellers", and they overwrite what UserLogin stored earlier.
                            String passCode=jsonObject.optString("passcode");
                            String packageName=jsonObject.optString("packageName");
                            String packageID=jsonObject.optString("packageId");
                            String tenantID=jsonObject.optString("tenantId");
                            String userId=jsonObject.optString("userId");

                            mSession.setPasscode(passCode);
                            mSession.setPackageName(packageName);
                            mSession.setPackageId(packageID);
                            mSession.setTenantId(tenantID);
                            mSession.setUserId(userId);

                            System.out.println("PaSS:"+passCode);
                            System.out.println("PKG:"+packageName);
                            System.out.println("PKGID:"+packageID);
                            System.out.println("tenantIDD:"+tenantID);
                            System.out.println("userId:"+userId);
                            // The chat login and the common-data load are both started here, and
                            // neither waits for the other.
                            QuickBloxRelogin();
                            loadCommonAPI(bundle);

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
     * Fetches common data with the new token. On a true status it stores the raw reply, the crown
     * number, the logo and the agent or company name, triggers LoadAllApi, then starts the timed
     * return. On a false status it shows the server message.
     */
    private void loadCommonAPI(Bundle bundle) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(mContext, Config.Common_Api, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        boolean status = jsonObject.optBoolean("status");
                        if (status) {
                            mSession.setCommonAPIdata(resp);
                            mSession.setCrownNo(jsonObject.optString("crownNumber"));
                            mSession.setCompanyImage(jsonObject.optString("logo"));
                            mSession.setAgentOrCompanyName(jsonObject.optString("agentOrCompanyName"));
                            new LoadAllApi().LoadAllApi(mContext);

                            goBack();


                        }
                        else {
                        CommomDialog.showDialog(mContext, jsonObject.optString("message"), "true");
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
     * Shows the progress bar for a fixed 6000 ms, with ticks every 1000 ms that do nothing. Then
     * it hides the bar and calls backHnadle on the activity, so the screen changes about six
     * seconds after the common data arrives.
     */
    private void goBack() {
        DialogsUtils.showProgressBar(mContext, false);
        new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                DialogsUtils.hideProgressBar();
                mActivity.backHnadle();
            }
        }.start();
    }

    /**
     * Builds a QBUser from the credentials that sendTravlerRegistration stored and connects with
     * it. The listener passed in is non-null and its userCreated does nothing.
     */
    private void QuickBloxRelogin() {
        try {
            DialogsUtils.showProgressBar(mContext, false);
            QBUser user = new QBUser();
            user.setLogin(mSession.getQuickUserIDAPIdata());
            user.setPassword(mSession.getPasswordAPIdata());
            user.setFullName(mSession.getTravelNameAPIdata());
            user.setExternalId(mSession.getTravelIdAPIdata());
            System.out.println("userData:"+user.toString());

            connectToQuickblox(user, new QBRegisterListener() {
                @Override
                public void userCreated(ArrayList<QBUser> qbUsers) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs in to QuickBlox through ChatHelper and does nothing for a null user. On success it
     * copies the external id onto the returned user, posts the occupant mapping to the server on a
     * background thread, and updates the QuickBlox user. On error it tries a sign-up, whose
     * success calls this method again.
     */
    private void connectToQuickblox(QBUser user, QBRegisterListener registerListener) {

        System.out.println("in-connectToQuickbloxAdp");

        if (user != null) {

            System.out.println("in-connectToQuickblox2Adp");
            System.out.println("userNameAdp:"+user.getFullName());

            ChatHelper.getInstance().login(user, new QBEntityCallback<QBUser>() {
                @Override
                public void onSuccess(final QBUser user1, Bundle bundle) {

                    Log.d(TAG, "connectToQuick-onSuccessAdp:"+user1.getFullName());
                    System.out.println("setIdAdp:"+user.getId());
                    System.out.println("getExternalIdAdp:"+user.getExternalId());

                    // The password is cleared on the server-returned user before it is handed to
                    // updateUser.
                    user1.setPassword(null);

                    // The external id comes from the locally built user, because the login result
                    // may not carry it. Copying it makes the update below include it.
                    if (user.getExternalId() != null) {
                        user1.setExternalId(user.getExternalId());
                        System.out.println("AccountAdapteringetExternalIdAdp=" + user.getExternalId());

                    }else {
                        DialogsUtils.hideProgressBar();
                    }

                    JSONObject obJEe=new JSONObject();
                    try {

                        obJEe.put("TenantID", mSession.getTenantId());
                        obJEe.put("PackageID", mSession.getPackageId());
                        // The QuickBlox user id from the login result is sent as occupantId, which
                        // links the chat account to the traveler and package.
                        obJEe.put("occupantId", user1.getId());
                        obJEe.put("travelerId", mSession.getTravelIdAPIdata());
                        obJEe.put("quickUserID", mSession.getQuickUserIDAPIdata());
                        System.out.println("connectToQB-obJEeAdp:"+obJEe.toString());


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("errorAdp",e.toString());
                    }

                    // doPost runs off the main thread through AsyncTask.execute. A null response
                    // skips both the listener and the progress-bar hide.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("AsyncTaskAdp 1");
                            String getEventAssignURL = Config.GET_occupantidUpdate;
                            String response = ApiManager.getInstance().doPost(getEventAssignURL, obJEe.toString());
                            System.out.println("AsyncTaskAdp 2:"+response);

                            if (response != null) {
                                Log.d(TAG, "occupant and qbid updatedAdp: " + response);
                                if (registerListener != null) {
                                    registerListener.userCreated(null);
                                }else {
                                    DialogsUtils.hideProgressBar();
                                }
                            }
                        }
                    });
                    updateUser(user1);
                }

                @Override
                public void onError(QBResponseException e) {
                    DialogsUtils.hideProgressBar();
                    Log.e(TAG, "onErrorAdp: " + e.getLocalizedMessage());
                    Log.e(TAG, "onErrorAdp: " + e.getMessage());

                    // Every login error starts a sign-up, whatever the status code. The checks
                    // below only choose which lines get printed.
                    signupToQucikBlox(user, registerListener);


                    if (e.getHttpStatusCode() == UNAUTHORIZED) {
                        System.out.println("UNAUTHORIZEDAdp:"+user.toString());
                        System.out.println("onError2Adp:"+ registerListener);
                    } else if (e.getHttpStatusCode() == Forbidden) {
                        System.out.println("ForbiddenAdp1"+user.toString());
                        System.out.println("ForbiddenAdp2"+ registerListener);
                    } else if (e.getHttpStatusCode() == Not_Found) {
                        System.out.println("Not_FoundAdp1"+user.toString());
                        System.out.println("Not_FoundAdp2"+ registerListener);
                    } else if (e.getHttpStatusCode() == Bad_Request) {
                        System.out.println("Bad_RequestAdp1"+user.toString());
                        System.out.println("Bad_RequestAdp2"+ registerListener);
                    }
                    mSession.getCommonAPIdata().isEmpty();
                }
            });
        }
    }



    /**
     * Creates the QuickBlox account and, on success, retries the login with the same user. A
     * sign-up error is only logged, so the chain stops there.
     */
    private void signupToQucikBlox(final QBUser newUser, final QBRegisterListener registerListener) {
        System.out.println("in signupToQuickBlox");
        QBUsers.signUp(newUser).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                System.out.println("in signupToQucikBlox-onSuccess:"+newUser.toString());

                connectToQuickblox(newUser, registerListener);
            }

            @Override
            public void onError(QBResponseException e) {
                Log.e(TAG, "signupToQucikBlox-onError:" + e.getLocalizedMessage());
                Log.e(TAG, "signupToQucikBlox-onError2:" + e.getMessage());
            }
        });
    }

    /**
     * Pushes the logged-in user back to QuickBlox through ChatHelper. Neither callback changes any
     * app state.
     */
    private void updateUser(final QBUser user) {
        ChatHelper.getInstance().updateUser(user, new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                mSession.getCommonAPIdata().isEmpty();
            }

            @Override
            public void onError(QBResponseException e) {

            }
        });
    }

    /**
     * Caches the row's name text, date text and date container once per inflated view, so binding
     * avoids repeated findViewById lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvDepartureName, mTvDate;
        private LinearLayout mllDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvDepartureName = (TextView) itemView.findViewById(R.id.tvDepartureName);
            mTvDate = (TextView) itemView.findViewById(R.id.tvDate);
            mllDate = (LinearLayout) itemView.findViewById(R.id.llDate);
        }
    }
}
