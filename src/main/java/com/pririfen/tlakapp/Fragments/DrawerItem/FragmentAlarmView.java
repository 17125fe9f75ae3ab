package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;

/**
 * The ringing alarm, opened by MainActivity when it is started with coming_from=Alarm; its
 * arguments are that launch's extras, with the alarm's text under "message". It rings the
 * device's alarm sound until ivStop is tapped, which also closes it.
 */
public class FragmentAlarmView extends Fragment {

    private TextView mTvMessage;
    private ImageView mIvStop;
    private Ringtone mRingtone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm_view, container, false);
        mTvMessage = (TextView) view.findViewById(R.id.tvMessage);
        mIvStop = (ImageView) view.findViewById(R.id.ivStop);

        if (getArguments() != null && getArguments().getString("message") != null) {
            mTvMessage.setText(getArguments().getString("message"));
        }

        mIvStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAlarm();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // Rings only when first shown, not again after the screen is recreated.
        if (savedInstanceState == null) {
            try {
                mRingtone = RingtoneManager.getRingtone(getActivity(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
                if (mRingtone != null)
                    mRingtone.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    private void stopAlarm() {
        if (mRingtone != null && mRingtone.isPlaying()) {
            mRingtone.stop();
        }
        mRingtone = null;
    }

    @Override
    public void onDestroyView() {
        stopAlarm();
        super.onDestroyView();
    }
}
