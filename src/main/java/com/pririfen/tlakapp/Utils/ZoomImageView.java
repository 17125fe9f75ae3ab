/*
 * Keeps one Matrix that maps the picture onto the view. fitImage resets it to a centred fit
 * whenever the picture or the view size changes; pinches scale it about the fingers' focus point,
 * and one-finger drags move it. After each scale or drag, fixEdges shifts it back so no gap opens.
 */
package com.pririfen.tlakapp.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is fitted to the view, zoomed by pinching (from 1x up to setMaxZoom)
 * and dragged with one finger while zoomed. The picture never leaves a gap at an edge it covers.
 */
public class ZoomImageView extends AppCompatImageView {

    private final Matrix mMatrix = new Matrix();
    private final PointF mLast = new PointF();
    private ScaleGestureDetector mScaleDetector;
    /**
     * Zoom is measured against the fitted picture, so 1 means the whole picture fits, and pinching
     * out stops there.
     */
    private float mMinZoom = 1f;
    private float mMaxZoom = 3f;
    private float mZoom = 1f;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The factor is clamped and then derived back so the matrix stays in step with
                // mZoom: at zoom 2.5, a pinch factor of 1.5 would give 3.75, which is cut to 3, so
                // the matrix scales by 1.2.
                float newZoom = Math.max(mMinZoom, Math.min(mZoom * factor, mMaxZoom));
                factor = newZoom / mZoom;
                mZoom = newZoom;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixEdges();
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    public void setMaxZoom(float maxZoom) {
        // This takes effect on the next pinch; a current zoom above the new limit is left as it
        // is.
        mMaxZoom = maxZoom;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size refits the picture, so a rotation resets any zoom.
        fitImage();
    }

    /**
     * Shows the whole picture centred in the view, at zoom 1.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // The superclass constructor can call setImageDrawable before this class's fields are
        // assigned, so mMatrix may still be null; a view that has not been laid out has no size to
        // fit to.
        if (drawable == null || mMatrix == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        mZoom = 1f;
        setImageMatrix(mMatrix);
    }

    /**
     * Centres the picture along a side where it is smaller than the view, and otherwise keeps it
     * over the whole side.
     */
    private void fixEdges() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        float dx = 0, dy = 0;
        if (rect.width() <= getWidth()) {
            // In a view 1000 wide, a picture 600 wide at left 100 moves by (1000 - 600) / 2 - 100
            // = 100, to left 200; a picture 1500 wide at left 50 moves by -50.
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below reflects this event.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLast.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // At zoom 1 the picture is centred on both sides, and fixEdges would pull any drag
                // back.
                if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1 && mZoom > mMinZoom) {
                    mMatrix.postTranslate(event.getX() - mLast.x, event.getY() - mLast.y);
                    fixEdges();
                    setImageMatrix(mMatrix);
                }
                // This is updated on every move, even when no drag happens, so the next drag step
                // starts from the finger's current position instead of jumping.
                mLast.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down carries on the drag from where it is
                int index = event.getActionIndex() == 0 ? 1 : 0;
                mLast.set(event.getX(index), event.getY(index));
                break;
        }
        return true;
    }
}
