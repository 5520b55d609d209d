/*
 * Item-click handler for the activity list: reads the class name from the clicked row's map and
 * starts that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Starts the activity whose class name the clicked item holds.
 */
final class ClassLaunchListener implements AdapterView.OnItemClickListener {
    final ActivityListOverlay overlay;

    ClassLaunchListener(ActivityListOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The key matches the class-name key ConstructorAdapter writes; any failure, from a
            // bad cast to an unknown activity, goes to the error dialog.
            Map item = (Map) parent.getItemAtPosition(position);
            overlay.context.startActivity(new Intent().setClassName(overlay.context,
                    (String) item.get(StringDecryptor.decrypt("\u0744\u0737\u0743\u073b"))));
        } catch (Throwable e) {
            ErrorDialogHandler.showError(overlay.context, e);
        }
    }
}
