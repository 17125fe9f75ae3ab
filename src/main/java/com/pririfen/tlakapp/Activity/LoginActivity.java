package com.pririfen.tlakapp.Activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pririfen.tlakapp.Fragments.UserAuthentication.FragementSelectUser;
import com.pririfen.tlakapp.Fragments.UserAuthentication.FragmentLogin;
import com.pririfen.tlakapp.R;

/**
 * Host of the sign-in steps: it opens on the passcode screen (FragmentLogin), and selectView(1)
 * moves on to picking the traveller (FragementSelectUser) with the package data FragmentLogin
 * hands over under "allData".
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);

        // On recreation the fragment manager restores the shown step itself.
        if (savedInstanceState == null) {
            selectView(0, null);
        }
    }

    /**
     * 0 shows the passcode screen as the root; 1 shows the traveller choice on top of it, so back
     * returns to the passcode.
     */
    public void selectView(int position, Bundle bundle) {
        Fragment fragment = null;
        switch (position) {
            case 0: //Login
                fragment = new FragmentLogin();
                fragment.setArguments(bundle);
                break;
            case 1: //User Select
                fragment = new FragementSelectUser();
                fragment.setArguments(bundle);
                break;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragment != null) {
            if (position == 0) {
                fragmentManager.beginTransaction().replace(R.id.loginContainer, fragment).commit();
            } else {
                fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).addToBackStack(null).replace(R.id.loginContainer, fragment).commit();
            }
        }
    }
}
