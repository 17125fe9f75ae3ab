/*
 * Fragment that only inflates the static hotel layout; it loads no data, sets up no toolbar and
 * registers no listeners.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;

public class FragmentHotel extends Fragment {

    public FragmentHotel() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hotel, container, false);
    }
}
