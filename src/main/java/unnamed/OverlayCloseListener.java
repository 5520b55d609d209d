/*
 * Hides the ControlPanel when the view this listener is attached to is clicked, passing true to
 * hide.
 */
package unnamed;

import android.view.View;

final class OverlayCloseListener implements View.OnClickListener {
    final ControlPanel panel;

    OverlayCloseListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        panel.hide(true);
    }
}
