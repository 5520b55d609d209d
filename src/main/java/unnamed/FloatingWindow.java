/*
 * Gives floating windows their shared chrome: the constructor puts a Close button, handed this
 * instance so it can reach wm and content, and optionally a Filter field at the top of content.
 * show builds a square application window whose side comes from the CKDX preference, adds the
 * chrome and a title, adds the window and returns its content for the caller to fill. Text typed
 * into a Filter field is forwarded to listener from afterTextChanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnezo.rm.reflect.data.Constants;

/**
 * Puts a close button into a window's content and, when asked, a text field whose changes reach
 * listener. The window itself is added by the caller.
 */
public final class FloatingWindow implements TextWatcher {
    final WindowManager wm;
    final ViewGroup content;
    public TextWatcher listener;

    public FloatingWindow(Context context, WindowManager wm, WindowManager.LayoutParams params,
                          ViewGroup content, boolean filter) {
        this.wm = wm;
        this.content = content;
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(new WindowCloseListener(this));
        content.addView(close);
        if (filter) {
            EditText text = new EditText(context);
            text.setTextColor(Color.WHITE);
            text.setHint("Filter");
            text.addTextChangedListener(this);
            content.addView(text);
        }
    }

    /**
     * Adds a square window, its side CKDX, with a close button and a title, and gives back its
     * content.
     */
    static LinearLayout show(Context context, String title) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Width and height share one value, e.g. with CKDX unset the window is 800 by 800 pixels.
        params.width = params.height = Constants.getSP().getInt(Constants.CKDX.key, 800);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.DKGRAY);
        // filter is false, so these windows get no Filter field; the Close button comes before the
        // title, which stays above whatever the caller adds.
        new FloatingWindow(context, wm, params, content, false);
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setText(title);
        content.addView(tv);
        wm.addView(content, params);
        return content;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only the after-change event is forwarded, and listener must be set before the Filter
        // field is edited.
        listener.afterTextChanged(s);
    }
}
