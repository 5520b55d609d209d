/*
 * Builds a floating window that lists the activities declared by the current package, each as a
 * pair of its label and its class name. Creating an instance is what shows the overlay, because
 * the constructor stores the context and runs showActivities at once. Each new instance adds
 * another window. The pairs feed a ConstructorAdapter inside a ListView. ClassLaunchListener
 * handles row clicks, and the FloatingWindow's listener is a FilterTextListener bound to the same
 * adapter. Failures go to ErrorDialogHandler instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnezo.rm.reflect.data.Constants;

import java.util.ArrayList;

public final class ActivityListOverlay {
    /**
     * 要用到的Context
     */
    Context context;

    /**
     * 使用指定上下文创建并显示activity列表
     *
     * @param context 上下文
     */
    public ActivityListOverlay(Context context) {
        this.context = context;
        try {
            showActivities();
        } catch (Throwable e) {
            ErrorDialogHandler.showError(context, e);
        }
    }

    /**
     * 显示activities
     */
    private void showActivities() {
        try {
            ArrayList<Pair<String, String>> pairs = new ArrayList<>();
            PackageManager pm = context.getPackageManager();
            // GET_ACTIVITIES asks for the activities array; it can be null when none are declared,
            // which throws and ends in the error dialog.
            ActivityInfo[] acts = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities;
            // Each pair is stored as (label, class name). loadLabel falls back to the activity's
            // name when no label is declared.
            for (ActivityInfo ai : acts) {
                String correct = ai.name;
                String desc = ai.loadLabel(pm).toString();
                // Names that begin with the decoded prefix get the owning package name put in
                // front before they are stored.
                if (correct.startsWith(StringDecryptor.decrypt("\u0704")))
                    correct = ai.packageName + correct;
                pairs.add(Pair.create(desc, correct));
            }
            WindowManager wm = (WindowManager) (context == null ? Constants.context : context)
                    .getSystemService(StringDecryptor.decrypt("\u074d\u073f\u0744\u073a\u0745\u074d"));
            WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
            // The window size comes from the saved CKDX setting, or 800 pixels when it is unset.
            // The same value is used for both sides, so the window is square, for example 800 x
            // 800.
            int dim = Constants.getSP().getInt(Constants.CKDX.key, 800);
            wmParams.height = dim;
            wmParams.width = dim;
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            // With this flag, touches outside the window pass to the windows behind it instead of
            // being taken by it.
            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setBackgroundColor(Color.DKGRAY);
            FloatingWindow window = new FloatingWindow(context, wm, wmParams,
                    container, true);
            TextView tv = new TextView(context);
            tv.setBackgroundColor(Color.DKGRAY);
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            tv.setText(StringDecryptor.decrypt("\u0717\u0739\u074a\u073f\u074c\u073f\u074a\u074f\u5b05\u597e"));
            container.addView(tv);
            ListView listView = new ListView(context);
            listView.setDivider(new ColorDrawable(0xFF242143));
            listView.setDividerHeight(5);
            listView.setTextFilterEnabled(true);
            listView.setFastScrollEnabled(true);
            ConstructorAdapter adapter = new ConstructorAdapter(context, pairs);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new ClassLaunchListener(this));
            // The list and the window's listener share one adapter, so whatever FilterTextListener
            // does acts on the rows shown here.
            window.listener = new FilterTextListener(this, adapter);
            container.addView(listView);
            // The container is added last, after the title and the list are in it, so the window
            // appears fully built. Errors here also end in the error dialog.
            wm.addView(
                    container,
                    wmParams
            );
        } catch (Throwable e) {
            ErrorDialogHandler.showError(context, e);
        }
    }
}
