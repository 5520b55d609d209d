/*
 * Adapter for a list of label and class-name pairs: the constructor copies each pair into a map
 * under two keys from StringDecryptor.decrypt, and getView shows the first value in white above
 * the second in green. getCount, getItem and getView all read visibleItems, which starts as the
 * very same list object as items, and getFilter hands the adapter to a new ListFilter2 on each
 * call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter listing (label, class name) pairs; items keeps them all while filtering replaces
 * visibleItems.
 */
public final class ConstructorAdapter extends BaseAdapter implements Filterable {
    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    ArrayList<HashMap<String, Object>> visibleItems = items;
    private Context context;

    public ConstructorAdapter(Context context, List<Pair<String, String>> pairs) {
        this.context = context;
        for (Pair<String, String> pair : pairs) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(StringDecryptor.decrypt("\u0742\u0737\u0738\u073b\u0742"), pair.first);
            item.put(StringDecryptor.decrypt("\u0744\u0737\u0743\u073b"), pair.second);
            items.add(item);
        }
    }

    @Override
    public final int getCount() {
        return visibleItems.size();
    }

    @Override
    public final Object getItem(int position) {
        return visibleItems.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The ID is the position within visibleItems, so an item's ID can differ once the visible
        // list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row layout is built on every call, and position indexes visibleItems, not items.
        HashMap<String, Object> item = visibleItems.get(position);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView
                label = new TextView(context),
                name = new TextView(context);
        label.setTextColor(Color.WHITE);
        name.setTextColor(Color.GREEN);
        label.setText((String) item.get(StringDecryptor.decrypt("\u0742\u0737\u0738\u073b\u0742")));
        name.setText((String) item.get(StringDecryptor.decrypt("\u0744\u0737\u0743\u073b")));
        ll.addView(label);
        ll.addView(name);
        return ll;
    }

    @Override
    public final Filter getFilter() {
        return new ListFilter2(this);
    }
}
