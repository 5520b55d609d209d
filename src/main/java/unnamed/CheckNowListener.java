package unnamed;

import android.view.View;

import com.ixnezo.rm.Main;

/**
 * Click handler that checks for an update at once.
 */
public final class CheckNowListener implements View.OnClickListener {
    final Main main;

    public CheckNowListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onClick(View v) {
        UpdateChecker.checkWithFlag(main, Main.UPDATE_URL, true);
    }
}
