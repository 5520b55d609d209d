package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * Finds and clicks views on the screen's windows, as a person would.
 */
final class Ui {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<View> windows() {
        return WindowManagerGlobal.getInstance().getWindowViews();
    }

    /** The window added last. */
    static View top() {
        List<View> windows = windows();
        return windows.get(windows.size() - 1);
    }

    /** The first view of the given class under root, or one that shows the text when it is given. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().equals(text)))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Runs the action, then waits until the adapter's filter has published. */
    static void filtered(BaseAdapter adapter, Runnable action) throws InterruptedException {
        boolean[] changed = {false};
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        };
        adapter.registerDataSetObserver(observer);
        action.run();
        for (int i = 0; !changed[0] && i < 1000; i++) {
            Thread.sleep(5);
            idle();
        }
        adapter.unregisterDataSetObserver(observer);
    }

    /** The title of the dialog shown last. */
    static String dialogTitle() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    static void click(View root, String text) {
        find(root, TextView.class, text).performClick();
        idle();
    }
}
