/*
 * Opens a floating window for target's class holding two equal-height lists: the class with its
 * superclass chain, and the constructors that class declares. Clicks go to
 * ClassItemClickListener2, given the classes in list order, and to ConstructorClickListener, given
 * this browser. showInputs appends, for a chosen constructor, one field per parameter and an OK
 * button whose ConstructorInvoker gets the fields, an argument array, the saved JSON and its
 * preference key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixnezo.rm.reflect.data.BaseType;
import com.ixnezo.rm.reflect.data.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Floating window listing the class of target with its superclasses, and the class's constructors;
 * a constructor is called with arguments typed into its input layout.
 */
public final class ConstructorBrowser {
    final Object target;
    final SharedPreferences prefs;
    final LinearLayout container;

    /**
     * @param target an object, or a Class
     */
    public ConstructorBrowser(Object target) {
        this.target = target;
        prefs = Constants.getSP();
        Class cls = target instanceof Class ? (Class) target : target.getClass();
        Context context = FloatingWindow2.appContext;
        container = FloatingWindow.show(context, cls.getName());
        ArrayList<Class> classes = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // Walks up until getSuperclass returns null, so a String target lists java.lang.String
        // then java.lang.Object, while an interface or primitive class lists only itself; names
        // and classes stay index-aligned.
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            classes.add(c);
            names.add(c.getName());
        }
        ListView classList = new ListView(context);
        classList.setAdapter(new ArrayAdapter<>(new ContextThemeWrapper(context,
                android.R.style.Theme_DeviceDefault), android.R.layout.simple_list_item_1, names));
        classList.setOnItemClickListener(new ClassItemClickListener2(this,
                classes.toArray(new Class[classes.size()])));
        // Height 0 with weight 1 on both lists splits the space left under the title equally
        // between them.
        container.addView(classList, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        ListView constructorList = new ListView(context);
        constructorList.setTextFilterEnabled(true);
        constructorList.setAdapter(new ConstructorListAdapter(context,
                Arrays.<Constructor>asList(cls.getDeclaredConstructors())));
        constructorList.setOnItemClickListener(new ConstructorClickListener(this));
        container.addView(constructorList, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Adds an input a parameter, filled with what was last confirmed for this constructor, and an
     * OK button that calls it.
     */
    void showInputs(Constructor constructor) throws JSONException {
        Context context = container.getContext();
        // Saved inputs live in one JSON string per constructor, keyed by its toString; with
        // nothing stored the default is an empty object, so every field starts blank.
        String key = constructor.toString();
        JSONObject json = new JSONObject(prefs.getString(key, "{}"));
        Type[] types = constructor.getGenericParameterTypes();
        int n = types.length;
        EditText[] inputs = new EditText[n];
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < n; i++) {
            String hint = types[i].toString();
            inputs[i] = new EditText(context);
            inputs[i].setTextColor(Color.WHITE);
            inputs[i].setHint(hint);
            // Each value is stored under the parameter's type text plus its index, e.g. a
            // constructor taking (int, int) uses the keys int0 and int1; optString gives an empty
            // string for a missing key.
            inputs[i].setText(json.optString(hint + i));
            if (BaseType.getByBase(hint) == BaseType.BOOLEAN)
                inputs[i].setOnClickListener(new ChoiceDialogListener(this));
            layout.addView(inputs[i]);
        }
        Button ok = new Button(context);
        ok.setText("OK");
        ok.setOnClickListener(new ConfirmClickListener(
                new ConstructorInvoker(this, n, constructor, inputs, new Object[n], json, key, layout)));
        layout.addView(ok);
        // Every call appends a new input block below the lists rather than replacing an earlier
        // one.
        container.addView(layout);
    }
}
