/*
 * Turns a tap on an EditText into a choice between two options. The click opens an AlertDialog
 * listing two fixed strings, and ChoiceSetTextListener writes the chosen one back into the same
 * field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

final class ChoiceDialogListener implements View.OnClickListener {
    final ConstructorBrowser browser;

    ChoiceDialogListener(ConstructorBrowser browser) {
        this.browser = browser;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view must be an EditText; any other view makes this cast throw
        // ClassCastException.
        EditText t = (EditText) v;
        new AlertDialog.Builder(t.getContext())
                .setItems(
                        new String[]{StringDecryptor.decrypt("\u074a\u0748\u074b\u073b")
                                , StringDecryptor.decrypt("\u073c\u0737\u0742\u0749\u073b")},
                        new ChoiceSetTextListener(this, t))
                .create()
                .show();
    }
}
