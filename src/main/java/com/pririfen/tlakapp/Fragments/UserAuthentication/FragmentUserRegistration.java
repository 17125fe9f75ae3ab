/*
 * Shows the registration screen by inflating fragment_user_registration without attaching it to
 * the container, and wires up no views or listeners.
 */
package com.pririfen.tlakapp.Fragments.UserAuthentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;

public class FragmentUserRegistration extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_registration, container, false);

        return view;
    }
}
