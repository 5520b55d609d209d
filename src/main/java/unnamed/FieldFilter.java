package unnamed;

import android.widget.Filter;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Keeps fields whose name contains the query.
 */
final class FieldFilter extends Filter {
    final FieldListAdapter adapter;

    FieldFilter(FieldListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence src) {
        ArrayList<Field> visibleFields = new ArrayList<>();
        for (Field field : adapter.allFields)
            if (field.getName().contains(src))
                visibleFields.add(field);
        FilterResults results = new FilterResults();
        results.count = visibleFields.size();
        results.values = visibleFields.toArray(new Field[results.count]);
        return results;
    }

    @Override
    protected final void publishResults(CharSequence con, FilterResults results) {
        // With no matches the old visible list is kept, as in the activity list.
        if (results.count > 0)
            adapter.visibleFields = (Field[]) results.values;
        adapter.notifyDataSetChanged();
    }
}
