package unnamed;

import android.view.View;

/**
 * A corner of the floating view's star, in the view's own coordinates.
 */
public final class Point {
    public final int x;
    public final int y;

    public Point(View view, int x, int y) {
        this.x = x;
        this.y = y;
    }
}
