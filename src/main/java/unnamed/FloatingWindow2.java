package unnamed;

import android.content.Context;

/**
 * Holds the application context for the parts that are not handed one.
 */
public final class FloatingWindow2 {
    public static Context appContext;
}
