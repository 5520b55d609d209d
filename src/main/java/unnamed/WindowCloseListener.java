package unnamed;

import android.view.View;

/**
 * Click handler that takes a floating window off the screen.
 */
final class WindowCloseListener implements View.OnClickListener {
    final FloatingWindow window;

    WindowCloseListener(FloatingWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        window.wm.removeView(window.content);
    }
}
