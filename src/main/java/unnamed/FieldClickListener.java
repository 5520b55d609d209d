/*
 * Item-click handler of FieldViewer that stores the clicked field's value from the viewer's target
 * as a shared variable, replacing any earlier value of that name.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixnezo.rm.reflect.data.Constants;

import java.lang.reflect.Field;

/**
 * Stores the clicked field's value as a shared variable under the field's name.
 */
final class FieldClickListener implements AdapterView.OnItemClickListener {
    final FieldViewer viewer;

    FieldClickListener(FieldViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Field field = (Field) parent.getItemAtPosition(position);
        try {
            // A viewer opened on a Class has a null target, so reading an instance field throws
            // and the error dialog replaces the toast.
            Constants.getVars().put(field.getName(), field.get(viewer.target));
            Toaster.show("Saved " + field.getName());
        } catch (Throwable e) {
            ErrorDialogHandler.showError(FloatingWindow2.appContext, e);
        }
    }
}
