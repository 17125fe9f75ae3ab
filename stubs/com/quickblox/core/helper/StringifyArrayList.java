// Stand-in for QuickBlox (not served by any registry here): a list that is sent as
// comma-separated items.
package com.quickblox.core.helper;

import android.text.TextUtils;

import java.util.ArrayList;

public class StringifyArrayList<T> extends ArrayList<T> {

    public String getItemsAsString() {
        return TextUtils.join(",", this);
    }
}
