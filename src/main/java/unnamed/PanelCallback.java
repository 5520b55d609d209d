package unnamed;

import android.view.View;

import java.util.List;

/**
 * Receives what the view picker reports: the views under a tap, or a long press.
 */
public interface PanelCallback {
    void onViewsTouched(List<View> views);

    void onLongPress();
}
