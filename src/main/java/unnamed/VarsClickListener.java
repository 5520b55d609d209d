/*
 * On click, asks ControlPanel to show the variables currently held in Constants, passing the panel
 * and a fixed title string.
 */
package unnamed;

import android.view.View;

import com.ixnezo.rm.reflect.data.Constants;

final class VarsClickListener implements View.OnClickListener {
    final ControlPanel panel;

    VarsClickListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // getVars is read at click time, so the list includes every variable stored up to that
        // moment.
        ControlPanel.showVars(panel,
                StringDecryptor.decrypt("\u68e7\u7d5a\u5aae\u98a5"),
                Constants.getVars());
    }
}
