/*
 * Lists the departure accounts linked to a traveller, using the getAccounts reply kept in the
 * session as the source. On start, an empty saved value shows only the Add Account link; otherwise
 * the saved JSON fills the list. Add Account opens a dialog that asks for a mobile number. A valid
 * entry triggers getData, which sends the number with the session token and passcode and, on a
 * true status, saves the reply and refreshes the list. setRecycleData is the one place that turns
 * a reply into list rows.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.pririfen.tlakapp.Adapters.AccountAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentAccountSwitch extends Fragment implements FragmentToolBar.ToolbarCallback, View.OnClickListener {
    private AppSession mSession;
    private RecyclerView mAccountListRecycle;
    private TextView mTvAddAccount, mTvDepartureName;
    private AccountAdapter accountAdapter;
    private CountryCodePicker ccp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_switch, container, false);
        setUpToolBar();
        intilaize(view);
        return view;
    }

    private void setUpToolBar(){
        FragmentToolBar fragmentToolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (fragmentToolBar != null){
            fragmentToolBar.setUpToolBar(getString(R.string.switchAccount_txt), true, false);
            fragmentToolBar.setCallback(this);
        }
    }

    @Override
    public void onToolbarItemClick(View v) {

    }

    private void intilaize(View view){
        mSession = AppSession.getInstance(getActivity());
        mAccountListRecycle = view.findViewById(R.id.accountListRecycle);
        mTvAddAccount = view.findViewById(R.id.tvAddAccount);
        mTvDepartureName = view.findViewById(R.id.tvDepartureName);

        mTvAddAccount.setOnClickListener(this);


        /**No accounts saved in session: show "Add Account",
         * otherwise show the saved accounts list*/
        if (mSession.getAccount().isEmpty()){
            // Made visible only for an empty saved value; a saved reply leaves the link as the
            // layout set it.
            mTvAddAccount.setVisibility(View.VISIBLE);
        }else {
            try{
                // A malformed saved string, or one without departureList, throws and is caught,
                // leaving the list empty.
                JSONObject obj = new JSONObject(mSession.getAccount());
                setRecycleData(obj);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        System.out.println("packNAMe:"+mSession.getPackageName());
        // The label always shows the session's package name, whether or not any accounts are
        // saved.
        mTvDepartureName.setText(mSession.getPackageName());
    }

    @Override
    public void onClick(View v) {
        // Only the Add Account link is wired to this listener, so other ids are ignored.
        if (v.getId() == R.id.tvAddAccount){
            final Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.mobile_dialog);

            final EditText mEtMobileNumber = dialog.findViewById(R.id.etMobileNumber);
            ccp = dialog.findViewById(R.id.ccp);

            /**Get the mobile number and Call get accounts API to get traveler accounts*/
            dialog.findViewById(R.id.tvVerify).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepts any entry of at least six characters: "12345" shows the
                    // invalid-number error, while "123456" closes the dialog and is sent as typed.
                    if (!mEtMobileNumber.getText().toString().isEmpty() && mEtMobileNumber.getText().toString().length() >= 6){
                        dialog.dismiss();
                        getData(mEtMobileNumber.getText().toString());
                    }else {
                        mEtMobileNumber.requestFocus();
                        mEtMobileNumber.setError(getString(R.string.invalid_number_txt));
                    }
                }
            });
            // Cancelable, so back or an outside tap closes the dialog without making a request.
            dialog.setCancelable(true);
            dialog.show();

        }
    }

    private void getData(String mobile){
        JSONObject object = new JSONObject();
        try {
            // The body carries the traveller token and passcode from the session alongside the
            // entered number.
            object.put("token", mSession.getTravlerToken());
            object.put("passcode", mSession.getPasscode());
            object.put("phone_no", mobile);

            System.out.println("Data:"+object.names());
            ApiRequest.CallApi(getActivity(), Config.getAccounts, object, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject obj = new JSONObject(resp);
                        if (obj.optBoolean("status")){
                            // The whole reply is stored, so the next visit rebuilds the list from
                            // it without a call.
                            mSession.setAccount(obj.toString());
                            setRecycleData(obj);

                        }else {
                            // On a false status the server message is shown and the saved accounts
                            // stay as they were.
                            Toast.makeText(getActivity(), obj.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setRecycleData(JSONObject obj){
        ArrayList<JSONObject> arrayList = new ArrayList<>();
        // A missing departureList gives null here and the loop throws; both callers catch it.
        JSONArray array = obj.optJSONArray("departureList");
        for (int i=0; i < array.length(); i++){
            arrayList.add(array.optJSONObject(i));
        }

        // Rows appear only for two or more departures, so three entries give three rows; with zero
        // or one, the list and the Add Account link are left unchanged.
        if (arrayList.size() > 1){
            mTvAddAccount.setVisibility(View.GONE);
            // A new adapter is built on each call, so repeated calls replace the shown rows
            // instead of adding to them.
            accountAdapter = new AccountAdapter(getActivity(), new ArrayList<>());
            mAccountListRecycle.setHasFixedSize(true);
            mAccountListRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mAccountListRecycle.setAdapter(accountAdapter);

            accountAdapter.UpdtaeList(arrayList);
        }
    }
}
