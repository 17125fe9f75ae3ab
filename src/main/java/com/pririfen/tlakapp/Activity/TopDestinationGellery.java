/*
 * Shows the destination gallery layout and keeps the launching intent in a field, with no other
 * behavior.
 */
package com.pririfen.tlakapp.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pririfen.tlakapp.R;

public class TopDestinationGellery extends AppCompatActivity {
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.countryguide_dest_gellery);
        intent=getIntent();


    }
}
