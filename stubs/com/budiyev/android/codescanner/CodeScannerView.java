// Stand-in for budiyev code-scanner's CodeScannerView (com.budiyev.android.codescanner), which no
// registry here serves: the scanner's view. The camera is a device and there is none here, so it
// shows no picture: a dark field with the square frame a code is read in, bright while previewing.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean previewing;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    void setPreviewing(boolean previewing) {
        this.previewing = previewing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0x20, 0x20, 0x20));
        float side = Math.min(getWidth(), getHeight()) * 0.7f;
        float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        paint.setColor(previewing ? Color.WHITE : Color.GRAY);
        canvas.drawRect(left, top, left + side, top + side, paint);
    }
}
