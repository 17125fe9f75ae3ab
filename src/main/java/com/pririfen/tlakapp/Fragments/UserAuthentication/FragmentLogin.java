/*
 * Lets a traveler sign in with a passcode. The login button posts the trimmed passcode through
 * ApiRequest.CallApi, and the callback saves the returned tour package fields and a chosen
 * language in the shared AppSession. It then hands the package JSON to the host LoginActivity. A
 * text watcher keeps a copy icon visible only while the field holds text, and the icon copies the
 * field to the clipboard. getSamplePasscode fetches a sample passcode with its own Volley queue
 * and shows it in a panel when the server reports success.
 */
package com.pririfen.tlakapp.Fragments.UserAuthentication;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.pririfen.tlakapp.Activity.LoginActivity;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.CommomDialog;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.DialogsUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the click listener for both the login button and the copy icon, which onClick tells
 * apart by view id.
 */
public class FragmentLogin extends Fragment implements View.OnClickListener {

    private EditText mPasscode;
    private LoginActivity mActivity;
    /**
     * Receives the package, user and language values after a successful login.
     */
    private AppSession mSession;
    private TextView mTvPasscode;
    /**
     * Holds mTvPasscode; getSamplePasscode shows it when the server's status is true and hides it
     * otherwise.
     */
    private RelativeLayout mRlSamplePasscode;
    private ImageView ivCopy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        initialize(view);

        return view;
    }

    private void initialize(View view) {
        // The cast throws ClassCastException unless the host is a LoginActivity; the reference is
        // used later to switch views after login.
        mActivity = (LoginActivity) getActivity();
        mSession = AppSession.getInstance(getActivity());

        mPasscode = (EditText) view.findViewById(R.id.edit_passcode);
        mTvPasscode = (TextView)view.findViewById(R.id.tvPasscode);
        mRlSamplePasscode = (RelativeLayout)view.findViewById(R.id.rlSamplePasscode);
        view.findViewById(R.id.button_login).setOnClickListener(this);
        ivCopy = view.findViewById(R.id.ivCopy);
        ivCopy.setOnClickListener(this);
        // Starts hidden because the field is empty when the view is created; the watcher then
        // drives it.
        ivCopy.setVisibility(View.GONE);

        // The copy icon follows the total length of the passcode: it shows while text remains
        // and hides when the field is empty.
        mPasscode.addTextChangedListener(new TextWatcher() {
            // count is how many old characters are about to be replaced, so deleting the last
            // character sets VISIBLE here; onTextChanged runs next and decides the final state.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count > 0) {
                    ivCopy.setVisibility(View.VISIBLE);
                } else if (count < 1) {
                    ivCopy.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the whole new text: after deleting the only character, s.length() is 0
                // and the icon hides, overriding what beforeTextChanged set.
                if (s.length() > 0) {
                    ivCopy.setVisibility(View.VISIBLE);
                } else if (s.length() < 1) {
                    ivCopy.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button_login:
                // The check runs on the trimmed text, so a passcode of only spaces shows the
                // field error.
                if (mPasscode.getText().toString().trim().isEmpty()) {
                    mPasscode.setError(getString(R.string.passcode));
                } else {
                    UserLogin();
                }

                break;
            case R.id.ivCopy:

                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                // Copies the text as typed, spaces included, whereas the login request sends it
                // trimmed.
                ClipData clip = ClipData.newPlainText("label", mPasscode.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getActivity(), R.string.copied_txt, Toast.LENGTH_SHORT).show();

                break;
        }
    }

    /**
     * Sends {"passcode": trimmed text} to Config.User_Login; ApiRequest calls the callback only on
     * success, so nothing below runs on a failed request.
     */
    public void UserLogin() {
        JSONObject jsonObject = new JSONObject();
        DialogsUtils.showProgressBar(getActivity(), false);
        try {

            jsonObject.put("passcode", mPasscode.getText().toString().trim());

            ApiRequest.CallApi(getActivity(), Config.User_Login, jsonObject, new CallBack() {
                @Override
                public void Response(String res) {
                    try {
                        DialogsUtils.hideProgressBar();
                        JSONObject response = new JSONObject(res);

                        // optBoolean gives false when "status" is missing or not a boolean, so
                        // such responses show the server's "message" in a dialog.
                        if (response.optBoolean("status")) {



                            System.out.println("responce:" + response.toString());
                            // If "tourpackage" or "language" is absent, the opt call returns null
                            // and the next use throws; the catch prints it, the finally still
                            // hides the progress bar, and no navigation happens.
                            JSONObject tourPackage = response.optJSONObject("tourpackage");


                            mSession.setPackageId(tourPackage.optString("pkgId"));
                            mSession.setUserId(tourPackage.optString("userId"));
                            mSession.setPackageName(tourPackage.optString("pkgName"));
                            mSession.setCompanyName(tourPackage.optString("companyName"));
                            mSession.setTenantId(tourPackage.optString("tenantId"));
                            mSession.setPasscode(tourPackage.optString("passcode"));
                            mSession.setTravlerType(tourPackage.optString("travelerType"));


                            // Collects the package's language codes, e.g.
                            // [{"language":"en"},{"language":"ru"}] gives ["en","ru"].
                            ArrayList<String> languages = new ArrayList<>();
                            JSONArray language = response.optJSONArray("language");
                            for (int i = 0; i < language.length(); i++) {
                                JSONObject jsonObject1 = language.optJSONObject(i);
                                languages.add(jsonObject1.optString("language"));
                            }

                            System.out.println("DefalutLangaugeL:" + mSession.getDefLanguage());

                            // Keep the default language only if the package offers it, otherwise fall back to English
                            if (!mSession.getDefLanguage().isEmpty() && languages.contains(mSession.getDefLanguage())) {
                                // For example, a default of "ru" with ["en","ru"] keeps "ru",
                                // while a default of "de" or an empty default sets "en".
                                System.out.println("ru-if:");
                                mSession.setLanguage(mSession.getDefLanguage());
                            } else {
                                System.out.println("en-else:");
                                mSession.setLanguage("en");
                            }

                            Bundle args = new Bundle();
                            // The whole tour package goes to the next view as a JSON string under
                            // "allData", which the receiver must parse again.
                            args.putString("allData", tourPackage.toString());
                            // Runs only after the session values above are saved, so the next view
                            // can read them.
                            mActivity.selectView(1, args);

                        } else {
                            CommomDialog.showDialog(getActivity(), response.optString("message"), "true");

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs whether parsing succeeded or threw, so a parse failure still hides
                        // the progress bar.
                        DialogsUtils.hideProgressBar();
                    }

                }

            });
        } catch (Exception e) {
            // Catches the checked JSONException that JSONObject.put declares.
            e.printStackTrace();
        }

    }

    /**
     * Sends a GET to Config.getSamplePasscode and shows the returned passcode when "status" is
     * true; a failed request leaves the panel as it is, since the error listener does nothing.
     */
    private void getSamplePasscode() {

        StringRequest request = new StringRequest(Request.Method.GET, Config.getSamplePasscode, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optBoolean("status")){
                        mRlSamplePasscode.setVisibility(View.VISIBLE);
                        mTvPasscode.setText(object.optString("passcode"));
                    }else {
                        mRlSamplePasscode.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {

            }
        });
        // Builds a new Volley queue for this call instead of using ApiRequest's shared queue.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(request);


    }

}
