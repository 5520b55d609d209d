package unnamed;

import android.content.DialogInterface;

import com.ixnezo.rm.Main;

/**
 * Clears the stored dialog reference once it is dismissed, so a new one can be created.
 */
public final class DismissListener2 implements DialogInterface.OnDismissListener {
    final Main main;

    public DismissListener2(Main main) {
        this.main = main;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        main.dialog = null;
    }
}
