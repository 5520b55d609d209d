package unnamed;

import android.view.View;

/**
 * Runs an action on click; what it throws goes to the error dialog.
 */
final class ConfirmClickListener implements View.OnClickListener {
    final Action action;

    ConfirmClickListener(Action action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        try {
            action.confirm();
        } catch (Throwable e) {
            ErrorDialogHandler.showError(FloatingWindow2.appContext, e);
        }
    }
}
