/*
 * Turns the texts typed for a constructor's parameters into arguments, saves those texts, and
 * calls the constructor. confirm walks the generic parameter types in order. It parses primitive
 * types from the text and resolves other types through stored variables, decoded keywords or the
 * raw string. When json is present, the texts go into browser.prefs under key before the call. The
 * new instance is then reported and handed to FieldViewer, and the input layout is removed from
 * the browser's container.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnezo.rm.reflect.data.BaseType;
import com.ixnezo.rm.reflect.data.Constants;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

import org.json.JSONObject;

final class ConstructorInvoker implements Action {
    final ConstructorBrowser browser;
    final int paramCount;
    final Constructor constructor;
    final EditText[] inputs;
    /**
     * Filled in place by confirm and passed whole to newInstance, so its length must match the
     * constructor's parameter count.
     */
    final Object[] args;
    final JSONObject json;
    final String key;
    final LinearLayout layout;

    ConstructorInvoker(ConstructorBrowser browser, int paramCount, Constructor
            constructor, EditText[] inputs, Object[] args, JSONObject json,
                       String key, LinearLayout layout) {
        this.browser = browser;
        this.paramCount = paramCount;
        this.constructor = constructor;
        this.inputs = inputs;
        this.args = args;
        this.json = json;
        this.key = key;
        this.layout = layout;
    }

    @Override
    public final void confirm() {
        for (int i = 0; i < paramCount; i++) {
            Type type = constructor.getGenericParameterTypes()[i];
            String text = inputs[i].getText().toString();
            // Type.toString gives a primitive class its bare name, such as int, while other types
            // print with a prefix. BaseType maps that string to the case used here.
            switch (BaseType.getByBase(type.toString())) {
                case INT:
                    // Parse errors such as NumberFormatException happen outside the try below.
                    // They leave confirm before anything is saved or the layout is removed.
                    args[i] = Integer.parseInt(text);
                    break;
                case SHORT:
                    args[i] = Short.parseShort(text);
                    break;
                case LONG:
                    args[i] = Long.parseLong(text);
                    break;
                case BYTE:
                    args[i] = Byte.parseByte(text);
                    break;
                case BOOLEAN:
                    // The result is true only for the text true in any letter case; any other
                    // text, including empty text, gives false.
                    args[i] = Boolean.parseBoolean(text);
                    break;
                case CHAR:
                    // Only the first character is taken, so "xyz" gives 'x'. Empty text throws
                    // ArrayIndexOutOfBoundsException.
                    args[i] = text.toCharArray()[0];
                    break;
                case FLOAT:
                    args[i] = Float.parseFloat(text);
                    break;
                case DOUBLE:
                    args[i] = Double.parseDouble(text);
                    break;
                default:
                    // A stored variable with this name comes first. Otherwise three decoded
                    // keywords select the browser's target, the app context or null, and any other
                    // text is passed as the String itself.
                    if (Constants.getVar(text) != null)
                        args[i] = Constants.getVar(text);
                    else if (text.equals(StringDecryptor.decrypt("\u06fa\u074a\u073e\u073f\u0749")))
                        args[i] = browser.target;
                    else if (text.equals(StringDecryptor.decrypt("\u06fa\u0739\u0745\u0744\u074a\u073b\u074e\u074a")))
                        args[i] = FloatingWindow2.appContext;
                    else if (text.equals(StringDecryptor.decrypt("\u06fa\u0744\u074b\u0742\u0742")))
                        args[i] = null;
                    else
                        args[i] = text;
                    break;
            }
        }
        if (json != null) {
            for (int i = 0; i < paramCount; i++)
                try {
                    // Each entry is keyed by its hint plus its index, so hint "int" at index 1
                    // becomes "int1". A put that throws only skips that entry.
                    json.put(inputs[i].getHint().toString() + i,
                            inputs[i].getText().toString());
                } catch (Throwable e) {
                }
            // The texts are saved before the constructor runs, so they are kept even when
            // construction fails.
            browser.prefs.edit().putString(key, json.toString()).apply();
        }
        try {
            Object instance = constructor.newInstance(args);
            if (instance == null)
                Toaster.show(StringDecryptor.decrypt("\u0748\u073b\u0749\u074b\u0742\u074a\u06f6\u073f\u0749\u06f6\u0744\u074b\u0742\u0742"));
            else {
                Toaster.show(StringDecryptor.decrypt("\u7239\u5dfe\u6929\u65d6\u85a9\u6e72\u05f1") + instance);
                new FieldViewer(instance);
            }
        } catch (Throwable e) {
            // Exceptions thrown inside the constructor itself arrive wrapped in
            // InvocationTargetException.
            ErrorDialogHandler.showError(FloatingWindow2.appContext, e);
        }
        // Reached after both success and failure of newInstance, so the form is removed either
        // way.
        browser.container.removeView(layout);
    }
}
