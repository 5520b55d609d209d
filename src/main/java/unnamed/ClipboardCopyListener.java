/*
 * Dialog button handler that copies its text to the clipboard, using it as both the clip label and
 * content.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Puts the given text on the clipboard.
 */
final class ClipboardCopyListener implements DialogInterface.OnClickListener {
    final UpdateChecker checker;
    final String text;

    ClipboardCopyListener(UpdateChecker checker, String text) {
        this.checker = checker;
        this.text = text;
    }

    /**
     * Reaches the clipboard through the static UpdateChecker.activity, not the checker field, so
     * that activity must be set before the button is pressed.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((ClipboardManager) UpdateChecker.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
