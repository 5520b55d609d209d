package unnamed;

import android.view.View;

/**
 * Click handler that flips the rotate flag of the panel's floating view.
 */
final class RotateToggleListener implements View.OnClickListener {
    final ControlPanel panel;

    RotateToggleListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // Does nothing while the panel has no floating view.
        if (panel.floatView != null)
            panel.floatView
                    .setRotate(!panel.floatView.getRotate());
    }
}
