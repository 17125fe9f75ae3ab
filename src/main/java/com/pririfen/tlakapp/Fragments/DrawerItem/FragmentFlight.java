/*
 * Inflates the flight layout without attaching it to the container and returns it; no data or
 * listeners are wired here.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;

public class FragmentFlight extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View mView = inflater.inflate(R.layout.flight, container, false);


        return mView;
    }
}
