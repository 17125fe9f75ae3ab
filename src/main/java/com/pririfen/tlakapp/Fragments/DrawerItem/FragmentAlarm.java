/*
 * Manages the package's alarms in a fragment. On creation it shows the cached all_alarm response,
 * if there is one, then fetches it again through ApiRequest and re-renders. The + button opens a
 * message dialog, then a time picker, and addAlarm posts the next occurrence of that time and
 * refetches on success. AppSession holds both the package id and the cached response, which
 * handleAlarm parses.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pririfen.tlakapp.Adapters.AlarmAdapter;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The manager's alarms for the group. The list shows the cached all_alarm answer first and is
 * then fetched again; + asks for a message, then a time, and posts the alarm to add_alarm. Each
 * row's switch turns its alarm on or off (AlarmAdapter).
 */
public class FragmentAlarm extends Fragment {

    private RecyclerView mAlarmRecycle;
    private FloatingActionButton mIvAddAlarm;
    private AlarmAdapter alarmAdapter;
    private AppSession mSession;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        // Initialises the views and starts the fetch before the view is returned.
        intialize(view);
        return view;
    }

    private void intialize(View view) {
        mSession = AppSession.getInstance(getActivity());
        mAlarmRecycle = (RecyclerView) view.findViewById(R.id.alarmRecycle);
        mIvAddAlarm = (FloatingActionButton) view.findViewById(R.id.ivAddAlarm);

        mAlarmRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        alarmAdapter = new AlarmAdapter(getActivity(), new ArrayList<JSONObject>());
        mAlarmRecycle.setAdapter(alarmAdapter);

        mIvAddAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddAlarmDialog();
            }
        });

        // The switches change alarms on the server, so the cached copy is only shown until the
        // fresh list is in.
        if (!mSession.getAlarm().isEmpty()) {
            // An empty cache shows nothing here; getAlarms fills the list when its answer arrives.
            handleAlarm();
        }
        getAlarms();
    }

    private void getAlarms() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("package_id", mSession.getPackageId());
            ApiRequest.CallApi(getActivity(), Config.allAlarm, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject object = new JSONObject(resp);
                        if (object.optBoolean("status")) {
                            // The whole response string is cached, and handleAlarm parses it from
                            // there.
                            mSession.setAlarm(resp);
                        } else {
                            // A false status empties the cache, so the list is emptied too rather
                            // than keeping old alarms.
                            mSession.setAlarm("");
                        }
                        // Runs for both outcomes; a response that is not valid JSON skips it and
                        // leaves the list unchanged.
                        handleAlarm();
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
     * Fills the list from the cached "alarms" array; an empty cache empties the list.
     */
    private void handleAlarm() {
        ArrayList<JSONObject> alarmList = new ArrayList<>();
        try {
            if (!mSession.getAlarm().isEmpty()) {
                JSONArray jsonArray = new JSONObject(mSession.getAlarm()).optJSONArray("alarms");
                // A response without an "alarms" array gives an empty list.
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    alarmList.add(jsonArray.optJSONObject(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter always gets a new list, even an empty one, so the rows always match the
        // cache.
        alarmAdapter.UpdtaeList(alarmList);
        alarmAdapter.notifyDataSetChanged();
    }

    private void showAddAlarmDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.alarm_dialog);
        final EditText etMassage = (EditText) dialog.findViewById(R.id.etMassage);
        Button buttonSubmit = (Button) dialog.findViewById(R.id.button_submit);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String message = etMassage.getText().toString().trim();
                if (message.isEmpty()) {
                    // An empty or whitespace-only message keeps the dialog open and shows the
                    // error instead.
                    etMassage.setError("Please fill in the mandatory fields");
                    return;
                }
                // The message dialog closes before the time picker opens; cancelling the picker
                // posts nothing.
                dialog.dismiss();
                Calendar now = Calendar.getInstance();
                // The picker starts at the current time and follows the device's 12/24-hour
                // setting.
                new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        addAlarm(message, hourOfDay, minute);
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity())).show();
            }
        });
        dialog.show();
    }

    /**
     * The alarm rings at the next occurrence of the time: today, or tomorrow when that time has
     * passed.
     */
    private void addAlarm(String message, int hourOfDay, int minute) {
        Calendar alarmTime = Calendar.getInstance();
        alarmTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        alarmTime.set(Calendar.MINUTE, minute);
        alarmTime.set(Calendar.SECOND, 0);
        // Seconds are zeroed, so picking the current minute usually lands before now and moves to
        // tomorrow. Example: at 18:30 on the 5th, picking 07:15 gives 07:15:00 today, which has
        // passed, so the date becomes the 6th.
        if (alarmTime.before(Calendar.getInstance())) {
            alarmTime.add(Calendar.DAY_OF_MONTH, 1);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("package_id", mSession.getPackageId());
            jsonObject.put("message", message);
            // Locale.US keeps the digits ASCII whatever the device locale is, e.g. "07:15" and
            // "2024-05-06".
            jsonObject.put("time", new SimpleDateFormat("HH:mm", Locale.US).format(alarmTime.getTime()));
            jsonObject.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(alarmTime.getTime()));
            ApiRequest.CallApi(getActivity(), Config.alarm, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject object = new JSONObject(resp);
                        Toast.makeText(getActivity(), object.optString("message"), Toast.LENGTH_SHORT).show();
                        // The server's message is shown for both outcomes; only a true status
                        // refetches the list.
                        if (object.optBoolean("status")) {
                            getAlarms();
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
}
