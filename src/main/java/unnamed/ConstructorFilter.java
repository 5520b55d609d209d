package unnamed;

import android.widget.Filter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Keeps constructors whose name or one of whose parameter types contains the query.
 */
final class ConstructorFilter extends Filter {
    final ConstructorListAdapter adapter;

    ConstructorFilter(ConstructorListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence src) {
        ArrayList<Constructor> visibleConstructors = new ArrayList<>();
        for (Constructor constructor : adapter.allConstructors) {
            boolean match = constructor.getName().contains(src);
            for (Type type : constructor.getGenericParameterTypes())
                match |= type.toString().contains(src);
            if (match)
                visibleConstructors.add(constructor);
        }
        FilterResults results = new FilterResults();
        results.count = visibleConstructors.size();
        results.values = visibleConstructors.toArray(new Constructor[results.count]);
        return results;
    }

    @Override
    protected final void publishResults(CharSequence con, FilterResults results) {
        // With no matches the old visible list is kept, as in the activity list.
        if (results.count > 0)
            adapter.visibleConstructors = (Constructor[]) results.values;
        adapter.notifyDataSetChanged();
    }
}
