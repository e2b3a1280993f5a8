/*
 * Checks the bottom sheet library through its JS methods with Robolectric, as a host would call
 * it. Each test starts from a fresh activity whose current form holds one content widget, and from
 * a sheet built from a config table that is also its JS-side model. Every callback appends its
 * name and first argument to a shared list, so tests can assert which callbacks ran. Each call
 * goes through the library by name and then runs the main looper, so callbacks have run before the
 * asserts.
 */
package bottomsheet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.KonyBottomSheet;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.api.ui.flex.KonyFlexLayout;
import com.solvavo.vm.LuaNil;
import com.solvavo.vm.LuaTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetWidgetTest {

    private final MethodBridgeLibrary library = new MethodBridgeLibrary();
    /**
     * Entries look like onShow or onSliding1.0: the callback name with its first argument
     * appended, if it has one.
     */
    private final List<String> calls = new ArrayList<>();
    private KonyMain activity;
    private LuaWidget content;
    private BottomSheetWidget sheet;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(KonyMain.class).setup().get();
        // The minimum height gives the layout room for a peek height of 300.
        content = new LuaWidget(0, 0, 1f, true) {
            @Override
            protected View createView() {
                KonyFlexLayout layout = new KonyFlexLayout(activity);
                layout.setMinimumHeight(800);
                return layout;
            }
        };
        LuaWidget form = new LuaWidget(0, 1, 1f, true);
        form.setTable("flxTemplate", content);
        activity.setCurrentForm(form);
        LuaTable config = new LuaTable();
        config.setTable("contentWidget", "flxTemplate");
        config.setTable("peekHeight", 300.0);
        config.setTable("backgroundTransparency", 25.0);
        for (String name : new String[] {"onShow", "onDismiss", "onExpanded", "onCollapsed", "onSettled", "onSliding"}) {
            config.setTable(name, (Consumer<Object[]>) args -> calls.add(name + (args.length > 0 ? args[0] : "")));
        }
        sheet = new BottomSheetWidget(config);
        LuaTable jsObject = new LuaTable();
        jsObject.setTable("basicConfig", config);
        sheet.setJSObject(jsObject);
    }

    private void call(String method, Object... more) {
        Object[] args = new Object[1 + more.length];
        args[0] = sheet;
        System.arraycopy(more, 0, args, 1, more.length);
        // Passing a new String means dispatch has to match the name by value, not by reference.
        library.execute(new String(method), args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BottomSheetBehavior<View> behavior() {
        // The behavior is taken from the parent the dialog wraps the content in.
        return BottomSheetBehavior.from((View) sheet.bottomSheet.getViewObject().getParent());
    }

    @Test
    public void libraryNamesItsMethodsAndDispatchesThem() {
        assertEquals("BottomSheet", library.getNameSpace());
        assertArrayEquals(new String[] {"show", "setState", "dismiss", "destroy"}, library.getMethods());
        call("show");
        assertTrue(sheet.bottomSheet.isShowing());
    }

    @Test
    public void showMakesTheSheetFromTheConfig() {
        call("show");
        assertTrue(sheet.bottomSheet.isShowing());
        assertSame(content.getWidget(), sheet.bottomSheet.getViewObject());
        assertEquals(300, behavior().getPeekHeight());
        // Transparency 25 gives a dim amount of 1 - 25/100 = 0.75.
        assertEquals(0.75f, sheet.bottomSheet.getWindow().getAttributes().dimAmount, 0.001f);
        assertEquals(List.of("onShow"), calls);
    }

    @Test
    public void setStateExpandsAndCollapsesWithTheirCallbacks() {
        call("show");
        call("setState", 3.0);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior().getState());
        // Checks membership only, so neither the order nor any repeats of the sliding offsets
        // matter.
        assertTrue(calls.containsAll(List.of("onSettled", "onSliding1.0", "onExpanded")));
        call("setState", 4.0);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior().getState());
        assertTrue(calls.containsAll(List.of("onSliding0.0", "onCollapsed")));
    }

    @Test
    public void setStateIgnoresOtherValues() {
        call("show");
        // Clears onShow so the later check sees only what setState caused.
        calls.clear();
        // STATE_HIDDEN is expected to be ignored: the sheet stays shown and collapsed, and no
        // callback runs.
        call("setState", (double) BottomSheetBehavior.STATE_HIDDEN);
        assertTrue(sheet.bottomSheet.isShowing());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior().getState());
        assertEquals(List.of(), calls);
    }

    @Test
    public void dismissHidesAndReleasesTheSheet() {
        call("show");
        KonyBottomSheet first = sheet.bottomSheet;
        call("dismiss");
        assertFalse(first.isShowing());
        assertNull(sheet.bottomSheet);
        assertTrue(calls.contains("onDismiss"));
        call("show");
        // A show after dismiss is expected to build a new dialog, not reuse the old one.
        assertNotSame(first, sheet.bottomSheet);
        assertTrue(sheet.bottomSheet.isShowing());
    }

    @Test
    public void destroyWipesPropertiesAndShowStartsFromTheModel() {
        call("show");
        sheet.setTable("peekHeight", 500.0);
        sheet.setTable("skipCollapsed", true);
        call("destroy");
        assertTrue(calls.contains("onDismiss"));
        // A property written while shown reads nil after destroy.
        assertEquals(LuaNil.nil, sheet.getTable("skipCollapsed"));
        call("show");
        // The peek height returns to the model's 300, not the 500 written before destroy.
        assertEquals(300, behavior().getPeekHeight());
    }

    @Test
    public void destroyWhenNotShownWipesAtOnce() {
        sheet.getTable("peekHeight");
        sheet.setTable("skipCollapsed", true);
        call("destroy");
        assertEquals(LuaNil.nil, sheet.getTable("skipCollapsed"));
        // The written skipCollapsed is gone, while peekHeight still reads the model's 300.0.
        assertEquals(300.0, sheet.getTable("peekHeight"));
    }

    @Test
    public void writesBeforeShowAreKeptAndWritesWhileShownReachTheSheet() {
        sheet.setTable("peekHeight", 400.0);
        assertEquals(400.0, sheet.getTable("peekHeight"));
        call("show");
        assertEquals(400, behavior().getPeekHeight());
        sheet.setTable("backgroundTransparency", 50.0);
        assertEquals(0.5f, sheet.bottomSheet.getWindow().getAttributes().dimAmount, 0.001f);
    }

    @Test
    public void widgetMadeWithNoConfigTakesItFromTheModelAtShow() {
        Object jsObject = sheet.getJSObject();
        // With no config, the sheet is expected to read its properties from the JS object when
        // shown.
        sheet = new BottomSheetWidget(null);
        sheet.setJSObject(jsObject);
        call("show");
        assertTrue(sheet.bottomSheet.isShowing());
        assertEquals(300, behavior().getPeekHeight());
    }

    @Test
    public void contentWidgetIdTheFormLacksLeavesTheSheetEmpty() {
        sheet.setTable("contentWidget", "flxMissing");
        call("show");
        assertTrue(sheet.bottomSheet.isShowing());
        // An id that is not in the form resolves to null, so the sheet shows with no content view.
        assertNull(sheet.bottomSheet.getViewObject());
    }

    @Test
    public void showWithNoCurrentFormDoesNothing() {
        // With no current form the resolver returns null: no sheet is made and no callback runs.
        activity.setCurrentForm(null);
        call("show");
        assertNull(sheet.bottomSheet);
        assertEquals(List.of(), calls);
    }
}
