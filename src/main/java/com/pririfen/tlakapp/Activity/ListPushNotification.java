/*
 * Shows the push notifications saved in the session as a list with the newest first, and lets the
 * user clear them. onCreate blanks the stored count, wires the back and clear controls, then calls
 * getNotification. getNotification parses the session's JSON array string, drops welcome messages
 * and hands the rest to the adapter. When the string is empty it shows an empty-state layout
 * instead. Clearing empties the stored string and reruns getNotification, so one method handles
 * both the first load and the cleared state. Both system back and the back icon pick the next
 * screen from the comingFrom intent extra.
 */
package com.pririfen.tlakapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Adapters.PushNotificationAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListPushNotification extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "ListPushNotification";
    private FragmentToolBar fragmentToolBar;
    private MainActivity mActivity;
    private RecyclerView  recycle_notification;
    private AppSession  mSession;
    private PushNotificationAdapter  pushNotificationAdapter;
    JSONArray  jsonArray=null;
    ImageView  back_btn;
    private TextView tvClear;
    private LinearLayout defalut_ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.push_notification);

        mSession = AppSession.getInstance(this);
        // Resets the session's notification count to an empty string as soon as this list opens.
        mSession.setNotificationCount("");


        recycle_notification=findViewById(R.id.recycle_notification);
        back_btn=(ImageView)findViewById(R.id.ivBack);
        tvClear=findViewById(R.id.tvClear);

        defalut_ll=findViewById(R.id.defalut_ll);

        back_btn.setOnClickListener(this);
        tvClear.setOnClickListener(this);

        getNotification();

    }

    private void getNotification() {

        System.out.println("@@@@@" + mSession.getNotificationArray());
        try {

            // An empty stored string means there is nothing to show, so the empty-state layout
            // replaces the list and the clear control is hidden.
            if(mSession.getNotificationArray().isEmpty())
            {
                defalut_ll.setVisibility(View.VISIBLE);
                recycle_notification.setVisibility(View.GONE);
                findViewById(R.id.tvClear).setVisibility(View.GONE);
            }
            else {
                recycle_notification.setHasFixedSize(true);
                recycle_notification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // The adapter is attached with an empty list and filled by UpdtaeList after
                // parsing. If parsing throws, the catch below leaves it attached with no rows.
                pushNotificationAdapter = new PushNotificationAdapter(this, new ArrayList<JSONObject>());
                recycle_notification.setAdapter(pushNotificationAdapter);
                ArrayList<JSONObject> list = new ArrayList<>();
                // Notifications are kept in the session as one JSON array string. Malformed text
                // throws JSONException, which the outer catch only logs.
                jsonArray = new JSONArray(mSession.getNotificationArray());
                Log.e(TAG,"Data:"+jsonArray.toString());

                for (int i = 0; i < jsonArray.length(); i++) {
                    System.out.println("jsonArrayNotif:"+jsonArray.optJSONObject(i));
                    JSONObject  obj=jsonArray.optJSONObject(i);
                    System.out.println("push notification:"+obj.toString());
                    Log.e(TAG,"Data:"+obj.toString());

                    // Any entry whose body contains the welcome text is left out. optString gives
                    // "" for a missing body, so such entries are kept.
                    if ( !obj.optString("body").contains("Welcome to TLAK"))
                    {
                        list.add(obj);
                    }
                }

                // Reversing puts the last stored element on top: a stored [A, B, C] displays as C,
                // B, A.
                Collections.reverse(list);
                pushNotificationAdapter.UpdtaeList(list);

            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getIntent().hasExtra("comingFrom")) {
            if (getIntent().getStringExtra("comingFrom").equalsIgnoreCase("MainActivity")) {
                startActivity(new Intent(getBaseContext(), LoginActivity.class));
                finish();
            } else {
                startActivity(new Intent(getBaseContext(), MainActivity.class));
                finish();
            }
        } else {

            startActivity(new Intent(getBaseContext(), MainActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.ivBack:

                // Uses the same routing as onBackPressed, so the icon and system back lead to the
                // same screen.
                if (getIntent().hasExtra("comingFrom")) {
                    if (getIntent().getStringExtra("comingFrom").equalsIgnoreCase("MainActivity")) {
                        startActivity(new Intent(getBaseContext(), LoginActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(getBaseContext(), MainActivity.class));
                        finish();
                    }
                } else {

                    startActivity(new Intent(getBaseContext(), MainActivity.class));
                    finish();
                }
            break;

            case R.id.tvClear:

                // Storing an empty string makes the rerun of getNotification take its empty branch
                // and show the empty state.
                mSession.setNotificationArray("");
                getNotification();

                break;

        }

    }
}
