/*
 * Holds one shared set of bottom sheet widgets that callers add and remove by hand; adding a
 * widget twice keeps one entry.
 */
package bottomsheet;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the bottom sheets that are up.
 */
public class SheetRegistry {

    private static final SheetRegistry instance = new SheetRegistry();

    /**
     * Keeps widgets in the order they were first added.
     */
    private final Set<BottomSheetWidget> sheets = new LinkedHashSet<>();

    public static SheetRegistry getInstance() {
        return instance;
    }

    public void register(BottomSheetWidget widget) {
        sheets.add(widget);
    }

    public void unregister(BottomSheetWidget widget) {
        sheets.remove(widget);
    }
}
