// Stand-in for semiradialmenu's MenuItemView (com.naylalabs.semiradialmenu), which no registry here
// serves: one menu item, its icon on a round patch of its colour, with its text (if any) below.
package com.naylalabs.semiradialmenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class MenuItemView extends LinearLayout {
    public MenuItemView(Context context, String text, int iconRes, int colorRes) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);

        GradientDrawable patch = new GradientDrawable();
        patch.setShape(GradientDrawable.OVAL);
        patch.setColor(ContextCompat.getColor(context, colorRes));
        ImageView icon = new ImageView(context);
        icon.setBackground(patch);
        icon.setImageResource(iconRes);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setPadding(size / 6, size / 6, size / 6, size / 6);
        addView(icon, new LayoutParams(size, size));

        if (text != null && !text.isEmpty()) {
            TextView label = new TextView(context);
            label.setText(text);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
