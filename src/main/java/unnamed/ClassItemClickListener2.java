/*
 * Opens a FieldViewer for the class at the tapped row, taken from a Class array indexed by row
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class ClassItemClickListener2 implements AdapterView.OnItemClickListener {
    final ConstructorBrowser browser;
    final Class[] classes;

    ClassItemClickListener2(ConstructorBrowser browser, Class[] classes) {
        this.browser = browser;
        this.classes = classes;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent,
                                  View view, int position, long id) {
        // position indexes classes directly, so the array order must match the list rows; a
        // position past its end throws ArrayIndexOutOfBoundsException.
        new FieldViewer(classes[position]);
    }
}
