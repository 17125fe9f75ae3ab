/*
 * Image view that clips its drawing to a rounded rectangle the size of the view. The clip path is
 * rebuilt whenever the size changes and applied around the normal image drawing.
 */
package com.pririfen.tlakapp.ChatService.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown inside a message bubble: drawn with rounded corners.
 */
public class BubbleImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 12f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float cornerRadius;

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels once; at density 2.0 that is 24 px.
        cornerRadius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        // The path is built here rather than in onDraw, so every draw reuses it until the size
        // changes again.
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so it does not affect anything the canvas
        // draws after this view.
        canvas.restoreToCount(save);
    }
}
