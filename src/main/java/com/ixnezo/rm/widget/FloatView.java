/*
 * Animates a badge of two concentric circles with a six-pointed star drawn line by line inside
 * them. init computes the six vertices inside a size-by-size box and posts seven FloatViewTick
 * callbacks about 166 ms apart. When rotate is set, init also starts a FloatViewThread. onDraw
 * reads the public step field to decide how many of the six lines to draw. Once step reaches 6,
 * each draw turns the canvas a further 10 degrees about the centre.
 */
package com.ixnezo.rm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import unnamed.FloatViewThread;
import unnamed.FloatViewTick;
import unnamed.Point;

public class FloatView extends View {
    public int step = 0;
    /**
     * This field is static and public, so changing it affects every instance, but the centre and
     * vertices are computed from it only at construction.
     */
    public static int size = 138;
    /**
     * Used for any dimension whose measure spec is not EXACTLY.
     */
    private int defaultSize = 1460;
    Point top, left, right, bottom, bottomLeft, bottomRight;

    int centerX = size / 2;
    int centerY = size / 2;

    private Paint paint;

    public long tickDelay = 1000 / 12;

    int angle = 0;
    boolean rotate;

    public FloatView(Context context, boolean rotate) {
        super(context);
        this.rotate = rotate;
        init();
    }

    public boolean getRotate() {
        return rotate;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    private void init() {
        paint = new Paint();
        paint.setStrokeWidth(6);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);

        int unit = size / 2;
        int unit2 = size / 4;
        // For size 138, unit is 69 and unit2 is 34; integer 69 / 2 gives 34, times 1.732 is 58.9,
        // truncated to 58.
        int edge = (int) (unit / 2 * 1.732);

        top = new Point(this, centerX, 0);
        // For size 138 the vertices are top (69,0), left (11,34), bottomLeft (11,102), bottom
        // (69,138), bottomRight (127,102) and right (127,34).
        left = new Point(this, unit - edge, unit2);
        bottomLeft = new Point(this, unit - edge, 3 * unit2);
        bottom = new Point(this, centerX, size);
        bottomRight = new Point(this, centerX + edge, 3 * unit2);
        right = new Point(this, centerX + edge, unit2);

        for (int i = 0; i < 7; i++) {
            // The resulting delays are 0, 166, 332, 498, 664, 830 and 996 ms.
            postDelayed(new FloatViewTick(this), i * (1000 / 6));
        }
        if (rotate) new FloatViewThread(this).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = defaultSize;
        int height = defaultSize;
        int widthType = MeasureSpec.getMode(widthMeasureSpec);
        if (widthType == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int heightType = MeasureSpec.getMode(heightMeasureSpec);
        if (heightType == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rotate) {
            // Resetting at 360 keeps the angle between 0 and 350.
            if (angle >= 360) {
                angle = 0;
            }
            if (step >= 6) {
                canvas.rotate(angle, centerX, centerY);
                angle += 10;
            }
        }
        canvas.drawARGB(0, 255, 255, 255);
        // The outer circle touches the box edges, and the second circle sits 9 px inside it.
        canvas.drawCircle(centerX, centerY, size / 2, paint);
        canvas.drawCircle(centerX, centerY, size / 2 - 9, paint);
        // The first three lines trace the upward triangle and the last three trace the downward
        // one, with each step value adding one line.
        if (step >= 0) {
            canvas.drawLine(top.x, top.y, bottomLeft.x, bottomLeft.y, paint);
        }
        if (step > 0) {
            canvas.drawLine(bottomLeft.x, bottomLeft.y, bottomRight.x, bottomRight.y, paint);
        }
        if (step >= 2) {
            canvas.drawLine(top.x, top.y, bottomRight.x, bottomRight.y, paint);
        }
        if (step >= 3) {
            canvas.drawLine(left.x, left.y, bottom.x, bottom.y, paint);
        }
        if (step >= 4) {
            canvas.drawLine(bottom.x, bottom.y, right.x, right.y, paint);
        }

        if (step >= 5) {
            canvas.drawLine(right.x, right.y, left.x, left.y, paint);
        }

    }

}
