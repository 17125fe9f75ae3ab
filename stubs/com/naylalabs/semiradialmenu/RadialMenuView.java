// Stand-in for semiradialmenu's RadialMenuView (com.naylalabs.semiradialmenu), which no registry
// here serves: a menu that lays its items (its child views) out on a half circle, open side up,
// around the middle of its bottom edge (as the ArcLayout stand-in does); show() opens it.
package com.naylalabs.semiradialmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ogaclejapan.arclayout.ArcLayout;

public class RadialMenuView extends ArcLayout {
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
}
