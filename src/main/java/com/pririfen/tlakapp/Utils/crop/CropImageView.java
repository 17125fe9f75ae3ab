/*
 * mImageRect and mCropRect, both in view pixels, are the state the methods share. fitImage derives
 * the image rectangle from the bitmap and view sizes and resets the crop rectangle whenever either
 * changes. onTouchEvent edits only mCropRect, through touchedPart and dragBy, and onDraw paints
 * from both rectangles. getCroppedImage maps mCropRect back to bitmap pixels with a single factor,
 * which works because the picture is scaled uniformly. fitImage needs a non-zero view size, so a
 * bitmap set before layout is placed only when onSizeChanged runs.
 */
package com.pririfen.tlakapp.Utils.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows one bitmap fitted into the view with a crop rectangle over it. Dragging inside the
 * rectangle moves it, dragging near an edge or corner resizes it; both stay on the picture.
 */
public class CropImageView extends View {

    /**
     * ON draws the lines that cut the crop rectangle in thirds.
     */
    public enum Guidelines {
        OFF, ON
    }

    /**
     * Bit flags for mTouchMode. A corner is two edge bits ORed together, for example
     * EDGE_LEFT|EDGE_TOP = 3. MOVE is never combined with an edge bit, and 0 means the gesture is
     * ignored.
     */
    private static final int EDGE_LEFT = 1, EDGE_TOP = 2, EDGE_RIGHT = 4, EDGE_BOTTOM = 8, MOVE = 16;

    private Bitmap mBitmap;
    private Guidelines mGuidelines = Guidelines.OFF;
    // Where the bitmap is drawn and where the crop rectangle is, both in view coordinates.
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    /**
     * The touch slop around each edge and the smallest crop side, in pixels scaled from density.
     * On a density-2 screen they are 48 px and 80 px.
     */
    private final float mTouchRadius;
    private final float mMinSize;
    /**
     * Set on ACTION_DOWN and kept until the finger lifts. mLastX and mLastY hold the previous
     * pointer position, so each move applies only the delta since the last event.
     */
    private int mTouchMode;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mMinSize = 40 * density;
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
        // The colours are ARGB ints, and an alpha byte below FF makes the guide lines and the
        // outside shade see-through.
        mGuidePaint.setColor(0xAAFFFFFF);
        mGuidePaint.setStrokeWidth(density);
        mShadePaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        // The crop rectangle is reset for every new bitmap, and stays unset until the view has a
        // size.
        mBitmap = bitmap;
        fitImage();
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    /**
     * Turns the picture clockwise by the given degrees; the crop rectangle starts again.
     */
    public void rotateImage(int degrees) {
        if (mBitmap == null)
            return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap with the rotation matrix answers a new bitmap, with width and height
        // exchanged for a quarter turn. Filtering is on to smooth the result, and fitImage then
        // refits it, so the crop goes back to the middle 80%.
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        fitImage();
    }

    /**
     * The part of the picture under the crop rectangle, at the picture's own resolution.
     */
    public Bitmap getCroppedImage() {
        // Without a laid-out image there is no crop rectangle to map, so the whole bitmap is
        // answered, or null when there is none.
        if (mBitmap == null || mImageRect.width() <= 0)
            return mBitmap;
        // One factor serves both axes because fitImage scales uniformly. For example, a
        // 2000-px-wide bitmap shown 1000 px wide gives a scale of 2, so a crop edge 100 px right
        // of the image's left becomes x = 200.
        float scale = mBitmap.getWidth() / mImageRect.width();
        int x = Math.max(0, Math.round((mCropRect.left - mImageRect.left) * scale));
        int y = Math.max(0, Math.round((mCropRect.top - mImageRect.top) * scale));
        // Rounding can carry x + width a pixel past the bitmap. The min keeps the region inside
        // the bitmap so that createBitmap accepts it.
        int width = Math.min(mBitmap.getWidth() - x, Math.round(mCropRect.width() * scale));
        int height = Math.min(mBitmap.getHeight() - y, Math.round(mCropRect.height() * scale));
        // A crop of zero width or height falls back to the whole picture instead of an empty one.
        if (width <= 0 || height <= 0)
            return mBitmap;
        return Bitmap.createBitmap(mBitmap, x, y, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Centres the picture in the view at the largest scale that shows all of it, and puts the
     * crop rectangle over its middle 80%.
     */
    private void fitImage() {
        if (mBitmap != null && getWidth() > 0 && getHeight() > 0) {
            // The smaller ratio makes the picture fit in both directions. For example, a 2000x1000
            // bitmap in a 1000x1000 view gives min(0.5, 1) = 0.5, drawn at 1000x500 from top 250
            // to 750.
            float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
            float width = mBitmap.getWidth() * scale;
            float height = mBitmap.getHeight() * scale;
            mImageRect.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
            mCropRect.set(mImageRect);
            // Each side moves in by 10% of the image size, leaving the middle 80%. For the
            // 1000x500 image the crop is 800x400.
            mCropRect.inset(width * 0.1f, height * 0.1f);
        }
        // Runs even when fitting was skipped. onDraw draws nothing while mImageRect is still
        // empty.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mImageRect.isEmpty())
            return;
        canvas.drawBitmap(mBitmap, null, mImageRect, null);

        // Shade the picture outside the crop rectangle.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mCropRect.top, mShadePaint);
        canvas.drawRect(mImageRect.left, mCropRect.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        // The top and bottom bands span the whole image width, while these side bands cover only
        // the crop's height, so no area is darkened twice.
        canvas.drawRect(mImageRect.left, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, mImageRect.right, mCropRect.bottom, mShadePaint);

        if (mGuidelines == Guidelines.ON) {
            // Two lines in each direction, at one third and two thirds of the crop's width and
            // height.
            float thirdW = mCropRect.width() / 3, thirdH = mCropRect.height() / 3;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(mCropRect.left + thirdW * i, mCropRect.top, mCropRect.left + thirdW * i, mCropRect.bottom, mGuidePaint);
                canvas.drawLine(mCropRect.left, mCropRect.top + thirdH * i, mCropRect.right, mCropRect.top + thirdH * i, mGuidePaint);
            }
        }
        // The border is drawn last so it sits over the shade and the guides.
        canvas.drawRect(mCropRect, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null)
            return false;
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchMode = touchedPart(x, y);
                mLastX = x;
                mLastY = y;
                // Returning false for a touch that misses the rectangle declines the gesture, so
                // the rest of that gesture is not delivered to this view.
                return mTouchMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode != 0) {
                    dragBy(x - mLastX, y - mLastY);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so that later moves do nothing until the next ACTION_DOWN picks a part
                // again.
                mTouchMode = 0;
                return true;
        }
        return false;
    }

    /**
     * The edges (one or two, for a corner) near the touch, else MOVE inside the rectangle, else 0.
     */
    private int touchedPart(float x, float y) {
        int mode = 0;
        // The spans are widened by the radius so a corner touch just outside the rectangle still
        // counts. Left is tested before right and top before bottom, so on a rectangle narrower
        // than twice the radius the left or top edge wins.
        boolean inY = y > mCropRect.top - mTouchRadius && y < mCropRect.bottom + mTouchRadius;
        boolean inX = x > mCropRect.left - mTouchRadius && x < mCropRect.right + mTouchRadius;
        if (inY && Math.abs(x - mCropRect.left) < mTouchRadius) mode |= EDGE_LEFT;
        else if (inY && Math.abs(x - mCropRect.right) < mTouchRadius) mode |= EDGE_RIGHT;
        if (inX && Math.abs(y - mCropRect.top) < mTouchRadius) mode |= EDGE_TOP;
        else if (inX && Math.abs(y - mCropRect.bottom) < mTouchRadius) mode |= EDGE_BOTTOM;
        // MOVE applies only when no edge is near and the touch is inside the rectangle.
        if (mode == 0 && mCropRect.contains(x, y))
            mode = MOVE;
        return mode;
    }

    private void dragBy(float dx, float dy) {
        if (mTouchMode == MOVE) {
            // Clamps the shift so the whole rectangle stays on the picture while keeping its size.
            // For example, with the crop's left edge 10 px right of the image's left edge, dx =
            // -30 becomes max(-10, -30) = -10.
            dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, dx));
            dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, dy));
            mCropRect.offset(dx, dy);
            return;
        }
        // The minimum side is capped at the shown image size, so that on a picture displayed
        // smaller than mMinSize the clamps below cannot push an edge past the image.
        float minW = Math.min(mMinSize, mImageRect.width()), minH = Math.min(mMinSize, mImageRect.height());
        // Each edge is clamped between the image border and the opposite edge less the minimum.
        // For example, with right at 500 and minW at 80, the left edge stops at 420 and never goes
        // left of mImageRect.left.
        if ((mTouchMode & EDGE_LEFT) != 0)
            mCropRect.left = Math.max(mImageRect.left, Math.min(mCropRect.right - minW, mCropRect.left + dx));
        if ((mTouchMode & EDGE_RIGHT) != 0)
            mCropRect.right = Math.min(mImageRect.right, Math.max(mCropRect.left + minW, mCropRect.right + dx));
        if ((mTouchMode & EDGE_TOP) != 0)
            mCropRect.top = Math.max(mImageRect.top, Math.min(mCropRect.bottom - minH, mCropRect.top + dy));
        if ((mTouchMode & EDGE_BOTTOM) != 0)
            mCropRect.bottom = Math.min(mImageRect.bottom, Math.max(mCropRect.top + minH, mCropRect.bottom + dy));
    }
}
