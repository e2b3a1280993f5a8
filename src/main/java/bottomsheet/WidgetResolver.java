package bottomsheet;

import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.LuaWidget;

/**
 * Finds a widget given by its id in the form that is shown.
 */
public class WidgetResolver {

    /**
     * @param id the widget's id
     * @return the widget with that id in the current form, or null
     */
    public static LuaWidget resolveWidget(Object id) {
        KonyMain konyMain = KonyMain.getActContext();
        // With no activity or no form shown there is nothing to search, so the result is null.
        if (konyMain == null || konyMain.getCurrentForm() == null) {
            return null;
        }
        Object widget = konyMain.getCurrentForm().getTable(id);
        // An id that is absent, or whose value is not a widget, gives null.
        return widget instanceof LuaWidget ? (LuaWidget) widget : null;
    }
}
