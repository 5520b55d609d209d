package unnamed;

import android.view.View;

/**
 * Click handler that opens the constructor browser of the activity.
 */
final class ConstructorsClickListener implements View.OnClickListener {
    final ControlPanel panel;

    ConstructorsClickListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        new ConstructorBrowser(panel.activity);
    }
}
