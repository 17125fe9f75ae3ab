/*
 * Linear RecyclerView layout manager that, after each scroll step, shrinks every visible child
 * according to how far its center is from the list's center, so the middle item appears largest.
 * Scaling is only applied inside the scroll overrides, so children keep their unscaled size until
 * the first scroll.
 */
package com.pririfen.tlakapp.Utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {

    /**
     * Largest fraction of size a child can lose: the farthest children are scaled to 1 - 0.15 =
     * 0.85.
     */
    private final float mShrinkAmount = 0.15f;
    /**
     * Fraction of the half-height (or half-width) over which the shrink ramps up. Children farther
     * from the center than this stay at the minimum scale.
     */
    private final float mShrinkDistance = 0.9f;

    public CenterZoomLayoutManager(Context context) {
        super(context);
    }

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Scrolls first, then scales each child linearly from 1 at distance 0 down to 0.85 at distance
     * d1. Example: a height of 1000 gives midpoint 500 and d1 450, and a child centered at 275 has
     * d 225, so its scale is 1 - 0.15 * 225 / 450 = 0.925. Returns 0 without scrolling in
     * horizontal mode.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (getOrientation() == RecyclerView.VERTICAL) {
            int scrolled = super.scrollVerticallyBy(dy, recycler, state);
            float midpoint = getHeight() / 2.f;
            float d0 = 0.f;
            float d1 = mShrinkDistance * midpoint;
            float s0 = 1.f;
            float s1 = 1.f - mShrinkAmount;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint =
                        (getDecoratedBottom(child) + getDecoratedTop(child)) / 2.f;
                // Capping d at d1 keeps the scale from dropping below 0.85 for children far from
                // the center.
                float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            return 0;
        }
    }


    /**
     * Same scaling along the width, using each child's left and right edges. Returns 0 without
     * scrolling when the orientation is vertical.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            float midpoint = getWidth() / 2.f;
            float d0 = 0.f;
            float d1 = mShrinkDistance * midpoint;
            float s0 = 1.f;
            float s1 = 1.f - mShrinkAmount;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint =
                        (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            return 0;
        }

    }
}
