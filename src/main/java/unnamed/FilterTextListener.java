/*
 * Text watcher for the activity list's filter field that passes each finished edit to the
 * ConstructorAdapter's filter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the activity list by the text typed into its window.
 */
final class FilterTextListener implements TextWatcher {
    final ActivityListOverlay overlay;
    final ConstructorAdapter adapter;

    FilterTextListener(ActivityListOverlay overlay, ConstructorAdapter adapter) {
        this.overlay = overlay;
        this.adapter = adapter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only this callback acts; each call starts a fresh filter pass, which Filter runs off the
        // main thread before publishing.
        adapter.getFilter().filter(s.toString());
    }
}
