package com.pririfen.tlakapp;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.pririfen.tlakapp.Activity.LanguageActivity;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void firstStartOpensTheLanguageScreen() {
        Host.launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertNotNull(Host.next(LanguageActivity.class));
    }

    @Test
    public void loginWithThePasscodeOpensHome() {
        MainActivity home = Host.login(Host.PASSCODE, "Liam Brooks");
        assertNotNull(home);
    }
}
