// Stand-in for semiradialmenu's RadialMenuView (com.naylalabs.semiradialmenu), which no registry
// here serves: a menu that lays its items (its child views) out on a half circle, open side up,
// around the middle of its bottom edge; show() opens it.
package com.naylalabs.semiradialmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RadialMenuView extends ViewGroup {
    public RadialMenuView(Context context) {
        this(context, null);
    }

    public RadialMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the menu visible, above its siblings, and fades its items in. */
    public void show() {
        setVisibility(VISIBLE);
        bringToFront();
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            item.setAlpha(0f);
            item.animate().alpha(1f).setStartDelay(60L * i).setDuration(200);
        }
    }

    /** Wrapped, it is just big enough for its items to stand apart on the half circle. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int count = 0, size = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                count++;
                size = Math.max(size, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
            }
        }
        int radius = count > 1 ? (int) Math.ceil(size / (2 * Math.sin(Math.PI / (2 * (count - 1))))) : 0;
        setMeasuredDimension(resolveSize(count == 0 ? 0 : 2 * radius + size, widthMeasureSpec),
                resolveSize(count == 0 ? 0 : radius + size, heightMeasureSpec));
    }

    /** Visible children at even angles from left (180°) to right (0°), each kept inside the bounds; a single one stands at the top. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                shown.add(getChildAt(i));
            }
        }
        int count = shown.size();
        int centerX = (r - l) / 2, bottom = b - t;
        for (int i = 0; i < count; i++) {
            View item = shown.get(i);
            int w = item.getMeasuredWidth(), h = item.getMeasuredHeight();
            int radius = Math.max(0, Math.min(centerX - w / 2, bottom - h));
            double angle = count == 1 ? Math.PI / 2 : Math.PI - Math.PI * i / (count - 1);
            int x = centerX + (int) Math.round(radius * Math.cos(angle));
            int y = bottom - h / 2 - (int) Math.round(radius * Math.sin(angle));
            item.layout(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
        }
    }
}
