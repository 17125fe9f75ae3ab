/*
 * Collects an email, an optional phone number and a message from a support form, and posts them as
 * JSON to the support endpoint through ApiRequest. The submit button's listener is bound when the
 * view is created, and it decides whether to send. When the response has a true status, the
 * server's message is shown as a toast and only the message field is cleared. A false status or an
 * unparseable body leaves the screen unchanged in this callback.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;

import org.json.JSONObject;

public class FragmentTLAKSupport extends Fragment implements FragmentToolBar.ToolbarCallback {

    /**
     * These references are bound in intialize, which must run before the submit listener can fire.
     */
    private EditText mEtEmail,mEtPhone,mEtMessage;
    private AppSession mSession;
    TabLayout tabLayout;
    ViewPager viewPager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting, container, false);
        // Binding happens before the view is returned, so the fields and the listener are ready
        // once the fragment is displayed.
        intialize(view);
        return view;
    }

    private void intialize(View view) {
        mSession = AppSession.getInstance(getActivity());
        mEtEmail = (EditText) view.findViewById(R.id.etEmail);
        mEtPhone = (EditText) view.findViewById(R.id.etPhone);
        mEtMessage = (EditText) view.findViewById(R.id.etMessage);

        view.findViewById(R.id.buttonSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, so when both fields are empty only the email field gets
                // focus and an error marker. Phone is never required.
                if(mEtEmail.getText().toString().isEmpty()){
                    mEtEmail.requestFocus();
                    mEtEmail.setError("");
                }else if(mEtMessage.getText().toString().isEmpty()){
                    mEtMessage.requestFocus();
                    mEtMessage.setError("");
                }else {
                    submitForm();
                }

            }
        });

    }

    /**
     * Builds the body with the keys email, phone and content. A blank phone is sent as an empty
     * string.
     */
    private void submitForm() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", mEtEmail.getText().toString());
            jsonObject.put("phone", mEtPhone.getText().toString());
            jsonObject.put("content", mEtMessage.getText().toString());

            // The reply arrives as a raw string through CallBack.Response.
            ApiRequest.CallApi(getActivity(), Config.TLAKSupport,jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        // optBoolean yields false when "status" is missing or not a boolean, so
                        // such replies show nothing.
                        boolean status = jsonObject.optBoolean("status");
                        if (status) {

                            Toast.makeText(getActivity(),jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                            // Email and phone are kept so the user can send another message
                            // without retyping them.
                            mEtMessage.setText("");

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

    @Override
    public void onToolbarItemClick(View v) {  }
}
