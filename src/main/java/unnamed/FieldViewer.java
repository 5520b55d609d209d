package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Floating window listing the fields of an object, or of a class; a click stores a field's value
 * as a shared variable.
 */
public final class FieldViewer {
    final Object target;

    /**
     * Shows the declared fields of the object's class and its superclasses.
     */
    public FieldViewer(Object target) {
        this(target.getClass(), target);
    }

    /**
     * Shows the class's own declared fields, with no object to read them from.
     */
    public FieldViewer(Class cls) {
        this(cls, null);
    }

    private FieldViewer(Class cls, Object target) {
        this.target = target;
        List<Field> fields = new ArrayList<>();
        for (Class c = cls; c != null; c = target == null ? null : c.getSuperclass())
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        Context context = FloatingWindow2.appContext;
        LinearLayout container = FloatingWindow.show(context, cls.getName());
        ListView listView = new ListView(context);
        listView.setTextFilterEnabled(true);
        listView.setAdapter(new FieldListAdapter(context, fields, target));
        listView.setOnItemClickListener(new FieldClickListener(this));
        container.addView(listView);
    }
}
