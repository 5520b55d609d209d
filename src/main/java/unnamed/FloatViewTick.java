package unnamed;

import com.ixnezo.rm.widget.FloatView;

/**
 * One step of the floating view's reveal: adds a line and redraws.
 */
public final class FloatViewTick implements Runnable {
    final FloatView view;

    public FloatViewTick(FloatView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.step++;
        view.invalidate();
    }
}
