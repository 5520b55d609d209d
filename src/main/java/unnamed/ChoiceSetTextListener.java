/*
 * Writes the option picked in ChoiceDialogListener's dialog into the EditText this listener was
 * created for.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

final class ChoiceSetTextListener implements DialogInterface.OnClickListener {
    final ChoiceDialogListener choiceDialog;
    final EditText text;

    ChoiceSetTextListener(ChoiceDialogListener choiceDialog, EditText text) {
        this.choiceDialog = choiceDialog;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 maps to the first option and any other index maps to the second, matching the
        // item order built in ChoiceDialogListener.
        text.setText(which == 0 ? StringDecryptor.decrypt("\u074a\u0748\u074b\u073b")
                : StringDecryptor.decrypt("\u073c\u0737\u0742\u0749\u073b"));
    }
}
