/*
 * Shows a static detail screen: the fragment only inflates its layout and binds no data or
 * listeners.
 */
package com.pririfen.tlakapp.Fragments.Details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;

public class FragmentCountryGuideDetail extends Fragment {


    public FragmentCountryGuideDetail() {
        // Required empty public constructor
    }

    /**
     * Passing false for attachToRoot returns the view unattached, so the fragment manager adds it
     * to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_country_guide_d_etail, container, false);
    }
}
