package unnamed;

import android.widget.Toast;

/**
 * Shows a short message on the application context.
 */
final class Toaster {
    static void show(String text) {
        Toast.makeText(FloatingWindow2.appContext, text, Toast.LENGTH_SHORT).show();
    }
}
