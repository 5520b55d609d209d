/*
 * Tests filtering and clicking in the activity list. The test drives a ConstructorAdapter over two
 * label and class-name pairs, one naming the real Main activity and one naming a class that does
 * not exist. Text typed into a FloatingWindow's edit field reaches the adapter through a
 * FilterTextListener, and a ClassLaunchListener turns a row click into an activity start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.util.Pair;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixnezo.rm.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActivityListTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh activity and an
     * unfiltered adapter.
     */
    Main main = Robolectric.buildActivity(Main.class).setup().get();
    ConstructorAdapter adapter = new ConstructorAdapter(main, Arrays.asList(
            Pair.create("Start", Main.class.getName()), Pair.create("Other", "com.example.Second")));

    @Test
    public void typedTextNarrowsTheListByLabelOrName() throws Exception {
        LinearLayout content = new LinearLayout(main);
        FloatingWindow window = new FloatingWindow(main, main.getWindowManager(),
                new WindowManager.LayoutParams(), content, true);
        // The listener is set before any typing, because text changes only reach the filter
        // through window.listener.
        window.listener = new FilterTextListener(new ActivityListOverlay(main), adapter);
        EditText text = Ui.find(content, EditText.class, null);
        // Filtering publishes its result later, so Ui.filtered waits for the adapter's change
        // notice before the count is read.
        Ui.filtered(adapter, () -> text.setText("Sta"));
        assertEquals(1, adapter.getCount());
        assertEquals(Main.class.getName(), adapter.visibleItems.get(0).get("\u0744\u0737\u0743\u073b"));
        // "Second" appears only in the class name com.example.Second, so this match shows that the
        // filter also checks names and not just labels.
        Ui.filtered(adapter, () -> text.setText("Second"));
        assertEquals("Other", adapter.visibleItems.get(0).get("\u0742\u0737\u0738\u073b\u0742"));
        // no match keeps the list as it was
        Ui.filtered(adapter, () -> text.setText("nothing"));
        assertEquals(1, adapter.getCount());
        Ui.filtered(adapter, () -> text.setText(""));
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void clickingAnItemStartsItsActivity() {
        ListView list = new ListView(main);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ClassLaunchListener(new ActivityListOverlay(main)));
        // Position 0 is the "Start" row, whose class is Main.
        list.performItemClick(null, 0, 0);
        // Robolectric records the started intent instead of launching it, and the shadow hands
        // that intent back for the class-name check.
        assertEquals(Main.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
