/*
 * Drives Main under Robolectric through the settings flow: both switches are toggled and stored, a
 * second Settings tap keeps the same dialog, dismissal clears it, and a second launch reads the
 * stored switches back and still runs the update check on Check now.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Switch;

import com.ixnezo.rm.Main;
import com.ixnezo.rm.reflect.data.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void settingsStoreTheSwitchesAndCheckNow() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // ZDJCGX is on by default, so the start ran the update check
        assertSame(main, UpdateChecker.activity);
        View screen = main.getWindow().getDecorView();
        Ui.click(screen, "Settings");
        AlertDialog dialog = main.dialog;
        assertTrue(dialog.isShowing());
        Ui.click(screen, "Settings");
        assertSame(dialog, main.dialog);
        View settings = dialog.getWindow().getDecorView();
        Ui.click(settings, "XSJD");
        Ui.click(settings, "Check for updates on start");
        assertTrue(main.prefs.getBoolean(Constants.XSJD.key, false));
        assertFalse(main.prefs.getBoolean(Constants.ZDJCGX.key, true));
        dialog.dismiss();
        // The dismiss listener is delivered through the main looper, so it has to run before
        // main.dialog is checked.
        Ui.idle();
        assertNull(main.dialog);

        Main again = Robolectric.buildActivity(Main.class).setup().get();
        // ZDJCGX is now off, so the second start skips the update check and UpdateChecker.activity
        // still holds the first activity.
        assertSame(main, UpdateChecker.activity);
        Ui.click(again.getWindow().getDecorView(), "Settings");
        settings = again.dialog.getWindow().getDecorView();
        assertTrue(Ui.find(settings, Switch.class, "XSJD").isChecked());
        assertFalse(Ui.find(settings, Switch.class, "Check for updates on start").isChecked());
        Ui.click(settings, "Check now");
        // Check now runs the check even with ZDJCGX off.
        assertSame(again, UpdateChecker.activity);
    }
}
