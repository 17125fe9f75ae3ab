/*
 * Fragment that only inflates the static points-of-interest layout; it loads no data, sets up no
 * toolbar and registers no listeners.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;

public class FragmentPOI extends Fragment {

    public FragmentPOI() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poi, container, false);
    }


}
