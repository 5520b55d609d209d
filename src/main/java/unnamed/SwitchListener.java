/*
 * Saves a switch's checked state into main.prefs under the XSJD key each time it changes.
 */
package unnamed;

import android.widget.CompoundButton;

import com.ixnezo.rm.Main;
import com.ixnezo.rm.reflect.data.Constants;

public final class SwitchListener implements
        CompoundButton.OnCheckedChangeListener {
    final Main main;

    public SwitchListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        // apply returns at once and writes in the background; after quick toggles, only the last
        // state is kept.
        main.prefs.edit().putBoolean(Constants.XSJD.key, isChecked).apply();
    }
}
