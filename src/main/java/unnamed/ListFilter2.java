/*
 * Filters a ConstructorAdapter's items by text. performFiltering keeps each item whose two string
 * entries contain the query, and publishResults installs the kept items as the adapter's
 * visibleItems.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.HashMap;

final class ListFilter2 extends Filter {
    final ConstructorAdapter adapter;

    ListFilter2(ConstructorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence src) {
        ArrayList<HashMap<String, Object>> visibleItems = new ArrayList<>();
        for (HashMap<String, Object> item : adapter.items) {
            // Each item is a map whose two entries are cast to String; an item missing either key
            // gives null and throws NullPointerException at contains.
            String primaryText = (String) item.get(StringDecryptor.decrypt("\u0742\u0737\u0738\u073b\u0742"));
            String secondaryText = (String) item.get(StringDecryptor.decrypt("\u0744\u0737\u0743\u073b"));
            // The match is a case-sensitive substring test on either text; for example, query "ab"
            // keeps an item whose first text is "Tab" but not one containing only "AB".
            if (primaryText.contains(src) || secondaryText.contains(src))
                visibleItems.add(item);
        }
        FilterResults results = new FilterResults();
        results.count = visibleItems.size();
        results.values = visibleItems;
        return results;
    }

    @Override
    protected final void publishResults(CharSequence con,
                                        FilterResults results) {
        // When nothing matches, visibleItems is left unchanged and the adapter is only
        // invalidated, so the previous rows are not replaced by an empty list.
        if (!(results.count > 0))
            adapter.notifyDataSetInvalidated();
        else {
            adapter.visibleItems = (ArrayList<HashMap<String, Object>>) results.values;
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();
    }
}
