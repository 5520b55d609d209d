/*
 * Shows a Throwable in a dialog: e.toString() as title, the full stack trace as message, and an OK
 * button that only closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

/**
 * Shows an error's stack trace in a dialog.
 */
final class ErrorDialogHandler {
    static void showError(Context context, Throwable e) {
        new AlertDialog.Builder(context)
                .setTitle(e.toString())
                .setMessage(Log.getStackTraceString(e))
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }
}
