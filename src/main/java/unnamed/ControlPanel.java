/*
 * Adds a panel window at the top-left of the activity: a FloatView of FloatView.size square beside
 * seven buttons whose listeners each receive this panel. pickView adds a second, full-screen
 * ViewLineView window over every view of the activity; as its PanelCallback this panel removes
 * that window on the next touch or long press, opening a FieldViewer on the first touched view.
 * showVars lists a map of variables in a dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixnezo.rm.reflect.widget.ViewLineView;
import com.ixnezo.rm.widget.FloatView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Window over the activity with the floating view and the buttons that open the tools.
 */
public final class ControlPanel implements PanelCallback {
    final Activity activity;
    final WindowManager wm;
    final LinearLayout layout;
    FloatView floatView;
    ViewLineView picker;

    public ControlPanel(Activity activity) {
        this.activity = activity;
        wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        layout = new LinearLayout(activity);
        layout.setBackgroundColor(Color.DKGRAY);
        floatView = new FloatView(activity, true);
        layout.addView(floatView, new LinearLayout.LayoutParams(FloatView.size, FloatView.size));
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.VERTICAL);
        addButton(buttons, "Close", new OverlayCloseListener(this));
        addButton(buttons, "Rotate", new RotateToggleListener(this));
        addButton(buttons, "Variables", new VarsClickListener(this));
        addButton(buttons, "Fields", new FieldsClickListener(this));
        addButton(buttons, "Views", new ViewsClickListener(this));
        addButton(buttons, "Activities", new ActivitiesClickListener(this));
        addButton(buttons, "Constructors", new ConstructorsClickListener(this));
        layout.addView(buttons);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        wm.addView(layout, params);
    }

    private void addButton(LinearLayout buttons, String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        buttons.addView(button);
    }

    /**
     * Takes the panel's window off the screen.
     */
    void hide(boolean remove) {
        wm.removeView(layout);
    }

    /**
     * Each row reads key = value, with the value passed through ValueFormatter.format; rows follow
     * the map's iteration order, which for a HashMap is not insertion order, and the null item
     * listener attaches no action to a row.
     */
    static void showVars(ControlPanel panel, String title, Map<String, Object> vars) {
        ArrayList<String> rows = new ArrayList<>();
        for (Map.Entry<String, Object> var : vars.entrySet())
            rows.add(var.getKey() + " = " + ValueFormatter.format(var.getValue()));
        new AlertDialog.Builder(panel.activity)
                .setTitle(title)
                .setItems(rows.toArray(new String[rows.size()]), null)
                .create()
                .show();
    }

    /**
     * Outlines every view of the activity in a full-screen window; a tap picks the views under it.
     */
    void pickView() {
        List<View> views = new ArrayList<>();
        // Starts below the decor view, so the decor itself is not outlined.
        addViews((ViewGroup) activity.getWindow().getDecorView(), views);
        picker = new ViewLineView(activity, views);
        picker.setListener(this);
        // Flags 0 leave this full-screen window touch-modal, so every touch goes to the picker
        // until it is removed.
        wm.addView(picker, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION, 0, PixelFormat.TRANSLUCENT));
    }

    /**
     * Depth-first with parents before children: a LinearLayout holding a TextView and a
     * FrameLayout with a Button yields LinearLayout, TextView, FrameLayout, Button.
     */
    private static void addViews(ViewGroup group, List<View> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            views.add(child);
            if (child instanceof ViewGroup)
                addViews((ViewGroup) child, views);
        }
    }

    @Override
    public void onViewsTouched(List<View> views) {
        wm.removeView(picker);
        // An empty touch only closes the picker; otherwise only the first view reported is
        // inspected.
        if (!views.isEmpty())
            new FieldViewer(views.get(0));
    }

    @Override
    public void onLongPress() {
        // A long press closes the picker without inspecting anything.
        wm.removeView(picker);
    }
}
