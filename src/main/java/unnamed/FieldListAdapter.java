/*
 * Shows each field of one target object as a row of three lines: its modifiers and name, its type
 * name, and its current value formatted by ValueFormatter. allFields and visibleFields begin as
 * the same array, and the rows read only visibleFields. Replacing visibleFields changes the rows,
 * while allFields keeps every field.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

public final class FieldListAdapter extends BaseAdapter implements Filterable {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 被显示的Object
     */
    private Object target;

    /**
     * 全部字段
     */
    public Field[] allFields;
    /**
     * 可见字段
     */
    public Field[] visibleFields;

    public FieldListAdapter(Context context, Collection<Field> fields, Object target) {
        this.allFields = this.visibleFields = fields.toArray(new Field[fields.size()]);
        this.context = context;
        this.target = target;
    }

    @Override
    public final int getCount() {
        return visibleFields.length;
    }

    @Override
    public final Object getItem(int position) {
        return visibleFields[position];
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Field field = visibleFields[position];
        // get needs accessibility to read private fields. If it cannot be granted, the row is
        // still built and its value line stays blank.
        if (!field.isAccessible())
            try {
                field.setAccessible(true);
            } catch (Throwable e) {
            }
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView
                tvName = new TextView(context),
                tvType = new TextView(context),
                tvValue = new TextView(context);
        tvName.setTextColor(Color.WHITE);
        tvType.setTextColor(Color.GREEN);
        tvValue.setTextColor(Color.WHITE);
        // Modifier.toString gives the modifier words in standard order, such as "private static".
        // With no modifiers it is empty, and the name is shown uncoloured.
        String modifiers = Modifier.toString(field.getModifiers());
        CharSequence cs;
        if (!modifiers.isEmpty()) {
            // Only the modifier prefix is coloured. For "public static" and the name MAX, the span
            // covers characters 0 to 13 and leaves " MAX" plain.
            cs = new SpannableString(modifiers + " " + field.getName());
            ((SpannableString) cs).setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt("\u06f9\u073b\u0709\u070e\u070e\u0706\u0706"))), 0, modifiers.length(),
                    0);
        } else
            cs = field.getName();
        tvName.setText(cs);
        tvType.setText(field.getType().getName());
        try {
            // An instance field read with a null target throws here, as does any other failed
            // read, and the value line is left empty.
            tvValue.setText(ValueFormatter.format(field.get(target)));
        } catch (Throwable e) {
        }
        ll.addView(tvName);
        ll.addView(tvType);
        ll.addView(tvValue);
        return ll;
    }

    @Override
    public final Filter getFilter() {
        return new FieldFilter(this);
    }
}
