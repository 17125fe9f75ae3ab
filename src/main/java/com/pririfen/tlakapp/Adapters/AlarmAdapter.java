/*
 * Shows alarms as rows with time, date and an on/off switch, and sends each switch toggle to the
 * alarm status endpoint along with the package id from AppSession. A row's "status" of "1",
 * compared ignoring case, shows the switch on, and any other value shows it off.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;

import java.util.ArrayList;

import org.json.JSONObject;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.MyViewHolder> {
    Context mContext;
    ArrayList<JSONObject> mList;
    private AppSession mSession;

    public AlarmAdapter(Context mContext, ArrayList<JSONObject> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_recycle_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        mSession = AppSession.getInstance(mContext);

        JSONObject jsonObject = mList.get(position);

        holder.mTvTime.setText(jsonObject.optString("time"));
        holder.mTvDate.setText(jsonObject.optString("date"));

        // Recycled holders still carry the previous row's listener. Removing it first stops
        // setChecked below from sending an update for the wrong alarm.
        holder.mStatusSwitch.setOnCheckedChangeListener(null);
        if (jsonObject.optString("status").equalsIgnoreCase("1")){
            holder.mStatusSwitch.setChecked(true);
        }else
            holder.mStatusSwitch.setChecked(false);

        // The listener is attached only after the initial state is set, so only user toggles reach
        // the server.
        holder.mStatusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The alarm id is read from mList at toggle time, using the position captured at
                // bind.
                String Id = mList.get(position).optString("id");
                updateStatus(b,Id);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void UpdtaeList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }

    /**
     * Maps the switch state to "1" for on and "0" for off, then posts it with the alarm id and the
     * session's package id. The reply is parsed but its status is not used, so the switch keeps
     * whatever state the user set.
     */
    private void updateStatus(boolean b, String Id){
        JSONObject jsonObject = new JSONObject();
        String statusStr="";

        if (b == true){
            statusStr="1";
        }else if (b == false){
            statusStr="0";
        }

        try {
            jsonObject.put("id",Id);
            jsonObject.put("package_id",mSession.getPackageId());
            jsonObject.put("status",statusStr);
            ApiRequest.CallApi(mContext, Config.alarmStatus, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        boolean status = jsonObject.optBoolean("status");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTime, mTvDate;
        private Switch mStatusSwitch;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvTime = (TextView) itemView.findViewById(R.id.tvTime);
            mTvDate = (TextView) itemView.findViewById(R.id.tvDate);
            mStatusSwitch = (Switch) itemView.findViewById(R.id.statusSwitch);
        }
    }
}
