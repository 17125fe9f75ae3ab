package com.pririfen.tlakapp.ChatService.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the chat screens: once the screen has resumed, onResumeFinished() runs, where a screen
 * registers its chat listeners and reloads what it shows.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        onResumeFinished();
    }

    public void onResumeFinished() {
    }
}
