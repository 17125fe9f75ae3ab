/*
 * Shows the fragment_avatar layout and does nothing else: it binds no views, registers no
 * listeners and holds no state. The empty public constructor lets the framework recreate the
 * fragment after a configuration change or a process restart.
 */
package com.pririfen.tlakapp.Fragments.UserAuthentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;

public class FragmentAvatar extends Fragment {

    public FragmentAvatar() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_avatar, container, false);

        return v;
    }
}
