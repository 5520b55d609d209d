/*
 * Saves a switch's checked state into main.prefs under the ZDJCGX key on every toggle.
 */
package unnamed;

import android.widget.CompoundButton;

import com.ixnezo.rm.Main;
import com.ixnezo.rm.reflect.data.Constants;

public final class UpdateSwitchListener implements
        CompoundButton.OnCheckedChangeListener {
    final Main main;

    public UpdateSwitchListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        // The value is written with apply, which does not block the caller; after repeated
        // toggles, only the final state remains.
        main.prefs.edit().putBoolean(Constants.ZDJCGX.key, isChecked).apply();
    }
}
