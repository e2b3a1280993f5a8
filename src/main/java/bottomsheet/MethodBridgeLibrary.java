package bottomsheet;

import com.solvavo.libintf.JSLibrary;

public class MethodBridgeLibrary extends JSLibrary {

    // Encoded string constants, decoded at class initialization
    public static final String decodedConstantA = XorStringDecoder.decodePair("", (char)(KeyProviderA.getKey() ^ 0x8ddd979c), (char)(KeyProviderB.getKey() ^ 0x5d60c6ea));
    private static final String decodedConstantB = XorStringDecoder.decodeTriple("", (char)(KeyProviderC.getKey() ^ 0x1311a3f3), (char)(KeyProviderB.getKey() ^ 0x5d60c699), (char)(KeyProviderD.getKey() ^ 0x4ef71d93));
    private static final String decodedConstantC = XorStringDecoder.decodeTriple("", (char)(KeyProviderA.getKey() ^ 0x8ddd972a), (char)(KeyProviderA.getKey() ^ 0x8ddd974b), (char)(KeyProviderA.getKey() ^ 0x8ddd97bb));
    private static final String decodedConstantD = XorStringDecoder.decodeTriple("", (char)(KeyProviderA.getKey() ^ 0x8ddd9735), (char)(KeyProviderD.getKey() ^ 0x4ef71d0a), (char)(KeyProviderC.getKey() ^ 0x1311a356));
    private static final String decodedConstantE = XorStringDecoder.decodeTriple("", (char)(KeyProviderA.getKey() ^ 0x8ddd97c8), (char)(KeyProviderC.getKey() ^ 0x1311a373), (char)(KeyProviderA.getKey() ^ 0x8ddd97b8));
    private static final String decodedConstantF = XorStringDecoder.decodePair("", (char)(KeyProviderB.getKey() ^ 0x5d60c612), (char)(KeyProviderB.getKey() ^ 0x5d60c6e4));

    
    // Names of the methods exposed by this library
    public static final String[] methodNames = {
        XorStringDecoder.decodeTriple("", (char)(KeyProviderA.getKey() ^ 0x8ddd97d1), (char)(KeyProviderD.getKey() ^ 0x4ef71d4d), (char)(KeyProviderA.getKey() ^ 0x8ddd97bd)),
        XorStringDecoder.decodePair("", (char)(KeyProviderA.getKey() ^ 0x8ddd9737), (char)(KeyProviderC.getKey() ^ 0x1311a355)),
        XorStringDecoder.decodePair("", (char)(KeyProviderC.getKey() ^ 0x1311a3c4), (char)(KeyProviderC.getKey() ^ 0x1311a352)),
        XorStringDecoder.decodePair("", (char)(KeyProviderB.getKey() ^ 0x5d60c6c0), (char)(KeyProviderB.getKey() ^ 0x5d60c6e3)),
        XorStringDecoder.decodeTriple("", (char)(KeyProviderD.getKey() ^ 0x4ef71d9a), (char)(KeyProviderD.getKey() ^ 0x4ef71dfc), (char)(KeyProviderD.getKey() ^ 0x4ef71d95))
    };

    @Override
    public String[] getMethods() {
        return methodNames;
    }

    @Override
    public String getNameSpace() {
        return XorStringDecoder.decodePair("", (char)(KeyProviderB.getKey() ^ 0x5d60c654), (char)(KeyProviderD.getKey() ^ 0x4ef71d98));
    }

    @Override
    public Object[] execute(String methodName, Object[] args) {
        Object[] result = null;

        // The method name is interned and compared by identity against the decoded names
        String name = methodName.intern();
        if (name == XorStringDecoder.decodePair("", (char)(KeyProviderD.getKey() ^ 0x4ef71dff), (char)(KeyProviderD.getKey() ^ 0x4ef71d96))) {
            ((BottomSheetWidget) args[0]).show();
        } else if (name == XorStringDecoder.decodePair("", (char)(KeyProviderC.getKey() ^ 0x1311a3f1), (char)(KeyProviderB.getKey() ^ 0x5d60c6eb))) {
            ((BottomSheetWidget) args[0]).setStateFromValue(args[1]);
        } else if (name == XorStringDecoder.decodeTriple("", (char)(KeyProviderC.getKey() ^ 0x1311a335), (char)(KeyProviderA.getKey() ^ 0x8ddd9713), (char)(KeyProviderD.getKey() ^ 0x4ef71d94))) {
            ((BottomSheetWidget) args[0]).hideSheet();
        } else if (name == XorStringDecoder.decodeTriple("", (char)(KeyProviderB.getKey() ^ 0x5d60c6b1), (char)(KeyProviderD.getKey() ^ 0x4ef71d6a), (char)(KeyProviderC.getKey() ^ 0x1311a351))) {
            ((BottomSheetWidget) args[0]).requestHide();
        }
        return result;
    }
}
