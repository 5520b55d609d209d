package unnamed;

import java.lang.reflect.Array;

/**
 * Text of a field's value; arrays, primitive ones too, are written element by element.
 */
final class ValueFormatter {
    static String format(Object value) {
        if (value == null || !value.getClass().isArray())
            return String.valueOf(value);
        StringBuilder text = new StringBuilder("[");
        for (int i = 0, length = Array.getLength(value); i < length; i++)
            text.append(i == 0 ? "" : ", ").append(format(Array.get(value, i)));
        return text.append("]").toString();
    }
}
