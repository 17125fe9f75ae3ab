/*
 * Shows the static terms-and-conditions layout without binding any views or data.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;

public class FragmentTOS extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the view to the container itself.
        View view = inflater.inflate(R.layout.terms_condition, container, false);

        return view;
    }

}
