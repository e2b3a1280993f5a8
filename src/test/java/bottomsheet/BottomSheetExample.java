/*
 * Plays the host's part end to end and prints what happens at each step. It builds a form whose
 * table holds a content widget, gives the library a config table with callbacks, and runs show,
 * setState, dismiss, show and destroy in turn. After each call it runs the main looper so that
 * posted work and callbacks print before the sheet's state does.
 */
package bottomsheet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.api.ui.flex.KonyFlexLayout;
import com.solvavo.vm.LuaTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.Consumer;

/**
 * Does the host's part: starts the activity with a form, loads the library, creates the widget
 * from a JS config and calls each of its methods, printing what the sheet shows after each.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetExample {

    @Test
    public void run() {
        KonyMain activity = Robolectric.buildActivity(KonyMain.class).setup().get();
        // The form's table maps widget ids to widgets, so the config can name its content by the
        // id flxTemplate.
        LuaWidget form = new LuaWidget(0, 1, 1f, true);
        form.setTable("flxTemplate", new LuaWidget(0, 0, 1f, true) {
            @Override
            protected View createView() {
                // Two text views are added so the printed content child count shows the same view
                // is reused inside the sheet.
                KonyFlexLayout layout = new KonyFlexLayout(activity);
                layout.setMinimumHeight(800);
                layout.addView(new TextView(activity));
                layout.addView(new TextView(activity));
                return layout;
            }
        });
        // WidgetResolver looks ids up in the current form, so without this the content would not
        // be found.
        activity.setCurrentForm(form);

        MethodBridgeLibrary library = new MethodBridgeLibrary();
        // The calls below index this array, so they depend on its order: show, setState, dismiss,
        // destroy.
        String[] methods = library.getMethods();
        System.out.println("namespace " + library.getNameSpace() + ", methods " + Arrays.toString(methods));

        LuaTable config = new LuaTable();
        config.setTable("contentWidget", "flxTemplate");
        // Numbers are given as doubles, as JS numbers arrive.
        config.setTable("peekHeight", 300.0);
        config.setTable("skipCollapsed", false);
        // Going by the tests, 25 gives a dim amount of 1 - 25/100 = 0.75.
        config.setTable("backgroundTransparency", 25.0);
        for (String name : new String[] {"onShow", "onDismiss", "onExpanded", "onCollapsed",
                "onDraggingStarted", "onSettled", "onSliding"}) {
            // Each callback is a Consumer of its argument array, the form the host's handler runs.
            config.setTable(name, (Consumer<Object[]>) args -> System.out.println("  " + name + Arrays.toString(args)));
        }
        BottomSheetWidget sheet = new BottomSheetWidget(config);
        LuaTable jsObject = new LuaTable();
        // The widget's JS-side object holds the config under basicConfig, where model properties
        // are read from.
        jsObject.setTable("basicConfig", config);
        sheet.setJSObject(jsObject);

        // A write made before show is kept and, going by the tests, becomes the shown peek height.
        sheet.setTable("peekHeight", 400.0);
        System.out.println("peekHeight written before show, read back: " + sheet.getTable("peekHeight"));

        call(library, methods[0], sheet);
        // 3.0 and 4.0 are BottomSheetBehavior's STATE_EXPANDED and STATE_COLLAPSED.
        call(library, methods[1], sheet, 3.0);
        call(library, methods[1], sheet, 4.0);
        call(library, methods[2], sheet);
        call(library, methods[0], sheet);
        call(library, methods[3], sheet);
    }

    /**
     * Prepends the sheet to any extra arguments, since each library method takes the widget first.
     */
    private static void call(MethodBridgeLibrary library, String method, BottomSheetWidget sheet, Object... more) {
        Object[] args = new Object[1 + more.length];
        args[0] = sheet;
        System.arraycopy(more, 0, args, 1, more.length);
        System.out.println(method + Arrays.toString(more) + ":");
        library.execute(method, args);
        // Runs work posted to the main looper, including callbacks queued on the host's handler.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is null before the first show and after dismiss or destroy.
        if (sheet.bottomSheet == null) {
            System.out.println("  sheet released");
            return;
        }
        View content = sheet.bottomSheet.getViewObject();
        // The behavior belongs to the parent the dialog wraps the content view in.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) content.getParent());
        System.out.println("  showing " + sheet.bottomSheet.isShowing() + ", state " + behavior.getState()
                + ", peek height " + behavior.getPeekHeight()
                + ", dim amount " + sheet.bottomSheet.getWindow().getAttributes().dimAmount
                + ", content children " + ((KonyFlexLayout) content).getChildCount());
    }
}
