/*
 * Tests ConstructorBrowser on Sample. The helpers reach its parts by position in
 * browser.container: child 2 is the class list, child 3 is the constructor list, and after a
 * constructor is clicked the last child is that constructor's input layout. The tests cover
 * creating an instance from typed text, the error dialog on bad input, how typed values are
 * remembered for each parameter, filtering the constructors, and opening the field viewer from a
 * class row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnezo.rm.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConstructorBrowserTest {
    ConstructorBrowser browser;

    /**
     * An activity must exist before the browser opens its windows, and idling runs the work it
     * posts.
     */
    @Before
    public void open() {
        Robolectric.buildActivity(Main.class).setup();
        browser = new ConstructorBrowser(new Sample());
        Ui.idle();
    }

    private static ListView constructors(ConstructorBrowser browser) {
        return (ListView) browser.container.getChildAt(3);
    }

    /** Clicks the constructor with these parameter types and gives back its input layout. */
    static LinearLayout inputs(ConstructorBrowser browser, Class... types) {
        // A row is clicked only when its parameter types equal the given ones in order, so (int,
        // String) never picks the (int, int) constructor. If nothing matches, whatever child is
        // last is returned.
        ListView list = constructors(browser);
        for (int i = 0; i < list.getCount(); i++)
            if (Arrays.equals(((Constructor) list.getItemAtPosition(i)).getParameterTypes(), types))
                list.performItemClick(null, i, 0);
        Ui.idle();
        return (LinearLayout) browser.container.getChildAt(browser.container.getChildCount() - 1);
    }

    /**
     * Fills the first fields in order, one text per parameter.
     */
    static void type(LinearLayout inputs, String... texts) {
        for (int i = 0; i < texts.length; i++)
            ((EditText) inputs.getChildAt(i)).setText(texts[i]);
    }

    private static String text(LinearLayout inputs, int i) {
        return ((EditText) inputs.getChildAt(i)).getText().toString();
    }

    @Test
    public void createsAnInstanceFromTypedInputsAndFillsThemInAgain() {
        LinearLayout inputs = inputs(browser, int.class, String.class);
        // Each field's hint is the name of its parameter type.
        assertEquals("int", ((EditText) inputs.getChildAt(0)).getHint().toString());
        type(inputs, "7", "seven");
        Ui.click(inputs, "OK");
        // A successful OK takes the input layout out of the container.
        assertEquals(-1, browser.container.indexOfChild(inputs));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(Sample.class.getName()));
        // A new top window lists the new Sample, showing its class name and the typed "seven".
        assertNotNull(Ui.find(Ui.top(), TextView.class, Sample.class.getName()));
        assertNotNull(Ui.find(Ui.top(), TextView.class, "seven"));

        // Clicking the same constructor again refills its fields with the values typed last time.
        inputs = inputs(browser, int.class, String.class);
        assertEquals("7", text(inputs, 0));
        assertEquals("seven", text(inputs, 1));
    }

    @Test
    public void aBadNumberEndsInTheErrorDialogAndKeepsTheInputs() {
        LinearLayout inputs = inputs(browser, int.class, String.class);
        // "x" cannot be parsed as an int. The resulting NumberFormatException's text becomes the
        // dialog title, and the inputs stay in place.
        type(inputs, "x", "seven");
        Ui.click(inputs, "OK");
        assertNotEquals(-1, browser.container.indexOfChild(inputs));
        assertEquals("java.lang.NumberFormatException: For input string: \"x\"", Ui.dialogTitle());
        // nothing was saved
        assertEquals("", text(inputs(browser, int.class, String.class), 1));
    }

    @Test
    public void parametersOfOneTypeAreSavedApart() {
        // Both parameters are int, so the saved values must be kept by position: "2" must not
        // overwrite "1".
        LinearLayout inputs = inputs(browser, int.class, int.class);
        type(inputs, "1", "2");
        Ui.click(inputs, "OK");
        inputs = inputs(browser, int.class, int.class);
        assertEquals("1", text(inputs, 0));
        assertEquals("2", text(inputs, 1));
    }

    @Test
    public void typingNarrowsTheConstructorsByNameOrParameterType() throws Exception {
        ListView list = constructors(browser);
        ConstructorListAdapter adapter = (ConstructorListAdapter) list.getAdapter();
        // Only the (int, String) constructor mentions String. Every constructor is named after
        // Sample, so the filter "Sample" keeps all three.
        Ui.filtered(adapter, () -> list.setFilterText("String"));
        assertEquals(1, list.getCount());
        Ui.filtered(adapter, () -> list.setFilterText("Sample"));
        assertEquals(3, list.getCount());
    }

    @Test
    public void aClassRowOpensTheFieldViewerOfThatClass() {
        ListView classes = (ListView) browser.container.getChildAt(2);
        // The class list has three rows, with SampleBase at position 1.
        assertEquals(3, classes.getCount());
        classes.performItemClick(null, 1, 0);
        Ui.idle();
        assertNotNull(Ui.find(Ui.top(), TextView.class, SampleBase.class.getName()));
        // The field viewer opened from that row shows SampleBase's name and its field "inherited".
        assertNotNull(Ui.find(Ui.top(), TextView.class, "inherited"));
    }
}
