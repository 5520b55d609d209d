package unnamed;

import android.view.View;

/**
 * Click handler that opens the field viewer of the activity.
 */
final class FieldsClickListener implements View.OnClickListener {
    final ControlPanel panel;

    FieldsClickListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        new FieldViewer(panel.activity);
    }
}
