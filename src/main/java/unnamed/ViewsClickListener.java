package unnamed;

import android.view.View;

/**
 * Click handler that opens the view picker.
 */
final class ViewsClickListener implements View.OnClickListener {
    final ControlPanel panel;

    ViewsClickListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        panel.pickView();
    }
}
