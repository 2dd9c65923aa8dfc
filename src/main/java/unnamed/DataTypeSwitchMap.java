/*
 * Builds a table once, at class load, that gives each AttributeType constant a fixed case number
 * from 1 to 7, so a switch can branch on the table entry rather than on the ordinal.
 */
package unnamed;

// Maps AttributeType ordinals to the case numbers of a switch over them.
public abstract class DataTypeSwitchMap {
    /**
     * Sized to the enum, so every ordinal has a slot; any constant not assigned below stays 0 and
     * matches no case.
     */
    public static final int[] ATTRIBUTE_TYPE_CASES = new int[AttributeType.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 instead of failing class initialization.
        try {
            ATTRIBUTE_TYPE_CASES[AttributeType.INT_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ATTRIBUTE_TYPE_CASES[AttributeType.FLOAT_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ATTRIBUTE_TYPE_CASES[AttributeType.COLOR_DRAWABLE_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ATTRIBUTE_TYPE_CASES[AttributeType.COLOR_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ATTRIBUTE_TYPE_CASES[AttributeType.STRING_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ATTRIBUTE_TYPE_CASES[AttributeType.BOOLEAN_TYPE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ATTRIBUTE_TYPE_CASES[AttributeType.DIMENSION_TYPE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
