/*
 * Supplies the view for the first introduction screen by inflating R.layout.fragment_intro_first
 * without attaching it to the container, and adds no behaviour of its own.
 */
package com.pririfen.tlakapp.Fragments.Introductions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;

public class FragmentIntroFirst extends Fragment
{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v;
        v = inflater.inflate(R.layout.fragment_intro_first, container, false);



        return v;
    }
}
