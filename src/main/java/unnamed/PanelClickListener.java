package unnamed;

import android.view.View;

import com.ixnezo.rm.Main;

/**
 * Click handler that opens the control panel over the start screen.
 */
public final class PanelClickListener implements View.OnClickListener {
    final Main main;

    public PanelClickListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onClick(View v) {
        new ControlPanel(main);
    }
}
