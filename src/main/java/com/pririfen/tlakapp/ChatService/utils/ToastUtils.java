package com.pririfen.tlakapp.ChatService.utils;

import android.widget.Toast;

import com.pririfen.tlakapp.ChatService.App;

/**
 * Toasts for the chat screens, shown through the application context.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void shortToast(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
