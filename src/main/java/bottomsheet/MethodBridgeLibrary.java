package bottomsheet;

import com.solvavo.libintf.JSLibrary;

public class MethodBridgeLibrary extends JSLibrary {

    // Names of the methods exposed by this library
    public static final String[] methodNames = {
        "show", "setState", "dismiss", "destroy"
    };

    @Override
    public String[] getMethods() {
        return methodNames;
    }

    @Override
    public String getNameSpace() {
        return "BottomSheet";
    }

    @Override
    public Object[] execute(String methodName, Object[] args) {
        // The method name is interned and compared by identity against the method names
        String name = methodName.intern();
        if (name == "show") {
            ((BottomSheetWidget) args[0]).show();
        } else if (name == "setState") {
            ((BottomSheetWidget) args[0]).setStateFromValue(args[1]);
        } else if (name == "dismiss") {
            ((BottomSheetWidget) args[0]).hideSheet();
        } else if (name == "destroy") {
            ((BottomSheetWidget) args[0]).requestHide();
        }
        return null;
    }
}
