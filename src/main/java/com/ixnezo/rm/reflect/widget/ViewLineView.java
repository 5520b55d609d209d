/*
 * Draws a transparent overlay that outlines each view in a supplied list and reports touches
 * through a PanelCallback. onDraw strokes each view's on-screen bounds, blue for ViewGroups and
 * red for other views, shifted up by getStatusBarHeight so that screen coordinates line up with
 * this view's canvas. onTouch times each press. A release under 1000 ms collects every listed view
 * whose shifted bounds contain the touch point and passes them to onViewsTouched, while a longer
 * press calls onLongPress. Drawing and hit testing both reuse the location array as scratch space.
 */
package com.ixnezo.rm.reflect.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.PanelCallback;
import unnamed.StringDecryptor;

public class ViewLineView extends View implements View.OnTouchListener {
    List<View> views;
    Paint paint;
    PanelCallback listener;
    /**
     * Two-element scratch buffer filled by getLocationOnScreen and reused on every draw and touch,
     * so it holds only the most recently measured view's position.
     */
    int[] location;
    Context context;
    /**
     * Wall-clock time of the last ACTION_DOWN, used to classify the ACTION_UP that follows it.
     */
    long downTime;

    public ViewLineView(Context context, List<View> views) {
        super(context);
        location = new int[2];
        this.context = context;
        this.views = views;
        setOnTouchListener(this);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLUE);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setListener(PanelCallback listener) {
        this.listener = listener;
    }

    public PanelCallback getListener() {
        return listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only down and up are handled; move and cancel events do nothing here but are still
        // consumed by the final return.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                long time = System.currentTimeMillis() - downTime;
                // A press lasting 1000 ms or more reaches the else branch, where time > 80 always
                // holds, so it always counts as a long press.
                if (time < 1000) {
                    if (listener != null) {
                        Rect rect = new Rect();
                        int x = (int) event.getRawX();
                        // Raw coordinates are relative to the screen, and subtracting the same
                        // offset used for the rectangles keeps both in one space. For example, a
                        // raw y of 300 with an offset of 60 is tested as y 240.
                        int y = (int) event.getRawY() - getStatusBarHeight();

                        List<View> touchedViews = new ArrayList<>();
                        // Walking the list from the end puts later entries first in touchedViews.
                        // All four edges count as inside, and the listener is called even when no
                        // view matched.
                        for (int i = views.size() - 1; i >= 0; i--) {
                            View touchedItem = views.get(i);
                            touchedItem.getLocationOnScreen(location);
                            rect.left = location[0];
                            rect.top = location[1] - getStatusBarHeight();
                            rect.right = location[0] + touchedItem.getWidth();
                            rect.bottom = location[1] + touchedItem.getHeight() - getStatusBarHeight();
                            if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
                                touchedViews.add(touchedItem);
                            }
                        }
                        listener.onViewsTouched(touchedViews);
                    }
                } else if (time > 80) {
                    if (listener != null) listener.onLongPress();

                }


                break;
        }
        // Consuming every event is what makes this view receive the later ACTION_UP after it has
        // seen the down.
        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        for (View view : views) {
            if (view instanceof ViewGroup) {
                paint.setColor(Color.BLUE);
            } else {
                paint.setColor(Color.RED);
            }
            Rect rect = new Rect();
            view.getLocationOnScreen(location);
            rect.left = location[0];
            rect.top = location[1] - getStatusBarHeight();
            rect.right = location[0] + view.getWidth();
            rect.bottom = location[1] + view.getHeight() - getStatusBarHeight();
            canvas.drawRect(rect, paint);
        }
        // The outlines are drawn before super.onDraw, and the background set in the constructor is
        // transparent.
        super.onDraw(canvas);
    }

    private int getStatusBarHeight() {
        Resources resources = context.getResources();
        // resource name, type and package are stored encrypted
        int resourceId = resources.getIdentifier(StringDecryptor.decrypt("\u0749\u074a\u0737\u074a\u074b\u0749\u0735\u0738\u0737\u0748\u0735\u073e\u073b\u073f\u073d\u073e\u074a"),
                StringDecryptor.decrypt("\u073a\u073f\u0743\u073b\u0744"),
                StringDecryptor.decrypt("\u0737\u0744\u073a\u0748\u0745\u073f\u073a"));
        // Returns a pixel size. It depends on the name lookup succeeding, because getIdentifier
        // returns 0 for an unknown name and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        return resources.getDimensionPixelSize(resourceId);
    }
}
