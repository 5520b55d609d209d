/*
 * Tests FieldViewer on a Sample instance and on the Sample class. The tests cover listing fields
 * with their types and values, filtering by name, and storing a clicked field's value as a shared
 * variable under the field's name. They also check that ConstructorBrowser takes such a variable
 * when its name is typed into an input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnezo.rm.Main;
import com.ixnezo.rm.reflect.data.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class FieldViewerTest {
    @Before
    public void start() {
        Robolectric.buildActivity(Main.class).setup();
        // Shared variables outlive a test, so they are cleared to stop one test's stored values
        // from showing up in another.
        Constants.getVars().clear();
    }

    private static ListView open(Object target) {
        // A Class argument opens the view of the class itself, and any other object opens the view
        // of that instance.
        if (target instanceof Class)
            new FieldViewer((Class) target);
        else
            new FieldViewer(target);
        Ui.idle();
        return Ui.find(Ui.top(), ListView.class, null);
    }

    private static void clickField(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++)
            if (((Field) list.getItemAtPosition(i)).getName().equals(name))
                list.performItemClick(null, i, 0);
        Ui.idle();
    }

    @Test
    public void listsFieldsAndStoresAClickedOneAsASharedVariable() {
        ListView list = open(new Sample());
        // The four rows are Sample's three fields plus "inherited" from SampleBase.
        assertEquals(4, list.getCount());
        // "[J" is the JVM name of long[], and "[1, 2]" is the values array written element by
        // element.
        assertNotNull(Ui.find(list, TextView.class, "[J"));
        assertNotNull(Ui.find(list, TextView.class, "[1, 2]"));
        clickField(list, "name");
        // Clicking "name" stores its value "x" under the name "name".
        assertEquals("x", Constants.getVar("name"));

        // the constructor browser takes the variable when its name is typed
        ConstructorBrowser browser = new ConstructorBrowser(Sample.class);
        LinearLayout inputs = ConstructorBrowserTest.inputs(browser, int.class, String.class);
        // "name" typed into the String parameter is replaced by the stored variable, so the new
        // instance shows "x".
        ConstructorBrowserTest.type(inputs, "5", "name");
        Ui.click(inputs, "OK");
        assertNotNull(Ui.find(Ui.top(), TextView.class, "x"));
        assertNotNull(Ui.find(Ui.top(), TextView.class, "5"));
    }

    @Test
    public void typingNarrowsTheFieldsByName() throws Exception {
        ListView list = open(new Sample());
        FieldListAdapter adapter = (FieldListAdapter) list.getAdapter();
        Ui.filtered(adapter, () -> list.setFilterText("val"));
        assertEquals(1, list.getCount());
        // "val" matches only "values". "n" matches count, name and inherited, but not values.
        Ui.filtered(adapter, () -> list.setFilterText("n"));
        assertEquals(3, list.getCount());
        // no match keeps the list as it was
        Ui.filtered(adapter, () -> list.setFilterText("zzz"));
        assertEquals(3, list.getCount());
    }

    @Test
    public void aClassShowsOnlyItsOwnFieldsAndHasNoValueToStore() {
        ListView list = open(Sample.class);
        // The class view lists Sample's own three fields and leaves out the inherited one.
        assertEquals(3, list.getCount());
        clickField(list, "count");
        // With no instance, reading "count" fails with a NullPointerException. Nothing is stored,
        // and the exception's text becomes the dialog title.
        assertNull(Constants.getVar("count"));
        assertTrue(Ui.dialogTitle().startsWith("java.lang.NullPointerException"));
    }
}
