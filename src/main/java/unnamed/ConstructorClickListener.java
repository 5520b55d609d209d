/*
 * Item-click handler for the constructor list that passes the clicked constructor to showInputs.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.reflect.Constructor;

/**
 * Opens the input layout of the clicked constructor.
 */
final class ConstructorClickListener implements AdapterView.OnItemClickListener {
    final ConstructorBrowser browser;

    ConstructorClickListener(ConstructorBrowser browser) {
        this.browser = browser;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Errors include a JSONException when saved inputs fail to parse; they show in a
            // dialog on the application context.
            browser.showInputs((Constructor) parent.getItemAtPosition(position));
        } catch (Throwable e) {
            ErrorDialogHandler.showError(FloatingWindow2.appContext, e);
        }
    }
}
