package unnamed;

import com.ixnezo.rm.widget.FloatView;

/**
 * Redraws the floating view every tickDelay ms for the life of the app, so it turns while its
 * rotate flag is set.
 */
public final class FloatViewThread extends Thread {
    final FloatView view;

    public FloatViewThread(FloatView view) {
        this.view = view;
        setDaemon(true);
    }

    @Override
    public final void run() {
        try {
            while (true) {
                Thread.sleep(view.tickDelay);
                view.postInvalidate();
            }
        } catch (InterruptedException e) {
        }
    }
}
