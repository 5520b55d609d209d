/*
 * Shows constructors as two-line rows for a filterable ListView: the declaring class name in white
 * and the parameter types in green. Both arrays start as the same array built from the collection.
 * Count, items and rows read only visibleConstructors, so replacing it changes what is shown while
 * allConstructors keeps every entry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collection;

public final class ConstructorListAdapter extends BaseAdapter implements
        Filterable {
    /**
     * 所有构造器
     */
    public Constructor[] allConstructors;
    /**
     * 可见构造器
     */
    public Constructor[] visibleConstructors;
    /**
     * 上下文
     */
    private Context context;

    public ConstructorListAdapter(Context context, Collection<Constructor>
            constructors) {
        this.context = context;
        this.allConstructors = this.visibleConstructors = constructors
                .toArray(new Constructor[constructors.size()]);
    }

    @Override
    public final int getCount() {
        return visibleConstructors.length;
    }

    @Override
    public final Object getItem(int position) {
        return visibleConstructors[position];
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Constructor constructor = visibleConstructors[position];
        // Accessibility is requested for non-public constructors. A failure is ignored and the row
        // is still drawn.
        if (!constructor.isAccessible())
            try {
                constructor.setAccessible(true);
            } catch (Throwable e) {
            }
        // convertView is not reused, so every call builds a new row.
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView
                name = new TextView(context),
                params = new TextView(context);
        name.setTextColor(Color.WHITE);
        params.setTextColor(Color.GREEN);
        name.setText(constructor.getName());
        StringBuilder paramTypes = new StringBuilder();
        {
            Type[] types = constructor.getGenericParameterTypes();
            // Each type is followed by the decoded separator. Two parameters give "int" + sep +
            // "class java.lang.String" + sep, and the trailing separator is cut off below.
            for (int i = 0, limit = types.length; i < limit; i++)
                paramTypes.append(types[i].toString() + StringDecryptor.decrypt("\u0702"));
        }
        String paramText = paramTypes.toString();
        // lastIndexOf finds the trailing separator because the text ends with one. A constructor
        // with no parameters gives empty text, so the decoded fallback is shown instead.
        if (!paramText.isEmpty() && paramText.endsWith(StringDecryptor.decrypt("\u0702")))
            params.setText(paramTypes.substring(0, paramTypes
                    .lastIndexOf(StringDecryptor.decrypt("\u0702"))));
        else
            params.setText(StringDecryptor.decrypt("\u06fe\u06ff"));
        ll.addView(name);
        ll.addView(params);
        return ll;
    }

    @Override
    public final Filter getFilter() {
        // Each call makes a new filter bound to this adapter.
        return new ConstructorFilter(this);
    }

}
