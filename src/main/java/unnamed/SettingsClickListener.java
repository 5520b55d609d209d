/*
 * Click handler that opens Main's settings dialog, which itself guards against opening twice.
 */
package unnamed;

import android.view.View;

import com.ixnezo.rm.Main;

/**
 * Click handler that opens the settings dialog.
 */
public final class SettingsClickListener implements View.OnClickListener {
    final Main main;

    public SettingsClickListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onClick(View v) {
        main.showSettings();
    }
}
