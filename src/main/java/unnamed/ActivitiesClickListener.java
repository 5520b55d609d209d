package unnamed;

import android.view.View;

/**
 * Click handler that opens the list of the app's activities.
 */
final class ActivitiesClickListener implements View.OnClickListener {
    final ControlPanel panel;

    ActivitiesClickListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        new ActivityListOverlay(panel.activity);
    }
}
