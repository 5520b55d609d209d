package unnamed;

import android.view.View;

/**
 * Click handler that flips the rotate flag of the panel's floating window.
 */
final class RotateToggleListener implements View.OnClickListener {
    final ControlPanel panel;

    RotateToggleListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // Does nothing while the panel has no floating window.
        if (panel.floatingWindow != null)
            panel.floatingWindow
                    .setRotate(!panel.floatingWindow.getRotate());
    }
}
