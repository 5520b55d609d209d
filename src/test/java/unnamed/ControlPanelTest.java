/*
 * Tests the floating control panel, which each test opens by clicking "Panel" on the main screen
 * and then takes as the top window. The tests check that the star grows in and keeps turning while
 * Rotate is on, that Close removes the panel, that Variables lists the shared variables, and that
 * a long press closes the Views picker while leaving the panel open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixnezo.rm.Main;
import com.ixnezo.rm.reflect.data.Constants;
import com.ixnezo.rm.reflect.widget.ViewLineView;
import com.ixnezo.rm.widget.FloatView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ControlPanelTest {
    Main main;
    View panel;

    @Before
    public void openPanel() {
        main = Robolectric.buildActivity(Main.class).setup().get();
        Ui.click(main.getWindow().getDecorView(), "Panel");
        panel = Ui.top();
    }

    /**
     * Draws the star once into a square bitmap of FloatView.size. Comparing two such frames shows
     * whether the star moves between draws.
     */
    private static Bitmap frame(FloatView star) {
        Bitmap bitmap = Bitmap.createBitmap(FloatView.size, FloatView.size, Bitmap.Config.ARGB_8888);
        star.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void starAppearsThenTurnsWhileRotateIsOn() throws Exception {
        FloatView star = Ui.find(panel, FloatView.class, null);
        assertEquals(FloatView.size, star.getWidth());
        // Idling the main looper for one second of virtual time plays the appearing animation far
        // enough for step to reach 6 or more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(star.step >= 6);
        // the thread keeps asking for frames
        shadowOf(star).clearWasInvalidated();
        // The frame-requesting thread runs in real time, so the test sleeps four ticks and then
        // idles to run the invalidations that thread posted.
        Thread.sleep(4 * star.tickDelay);
        Ui.idle();
        assertTrue(shadowOf(star).wasInvalidated());
        // While rotating, each draw turns the star further, so two frames drawn back to back
        // differ.
        assertFalse(frame(star).sameAs(frame(star)));

        // Rotate toggles the setting: the first click stops the turning, so frames match, and the
        // second click starts it again.
        Ui.click(panel, "Rotate");
        assertFalse(star.getRotate());
        assertTrue(frame(star).sameAs(frame(star)));
        Ui.click(panel, "Rotate");
        assertTrue(star.getRotate());
        assertFalse(frame(star).sameAs(frame(star)));
    }

    @Test
    public void closeTakesThePanelOffTheScreen() {
        Ui.click(panel, "Close");
        assertFalse(Ui.windows().contains(panel));
    }

    @Test
    public void variablesListsEachSharedVariable() {
        // The list shows an array element by element, as "name = [4, 2]".
        Constants.getVars().put("answer", new int[]{4, 2});
        Ui.click(panel, "Variables");
        assertNotNull(Ui.find(Ui.top(), TextView.class, "answer = [4, 2]"));
    }

    @Test
    public void viewPickerClosesOnALongPress() throws Exception {
        Ui.click(panel, "Views");
        ViewLineView picker = (ViewLineView) Ui.top();
        long down = SystemClock.uptimeMillis();
        // The press stays at (5, 5) for a real second, which is long enough to count as a long
        // press before the up event.
        picker.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1000);
        picker.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        Ui.idle();
        assertFalse(Ui.windows().contains(picker));
        // Only the picker closes; the panel that opened it stays on screen.
        assertTrue(Ui.windows().contains(panel));
    }
}
