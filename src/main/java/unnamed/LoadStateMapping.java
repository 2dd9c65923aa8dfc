/*
 * Gives the switch case number for each MessageSection ordinal: HEADER is 1, BODY is 2, and any
 * other constant stays 0.
 */
package unnamed;

// Ordinal lookup table used by switches over MessageSection.
public abstract class LoadStateMapping {
    public static final int[] $SwitchMap$unnamed$MessageSection = new int[MessageSection.values().length];

    static {
        try {
            // A constant missing at run time raises NoSuchFieldError, which is caught so that
            // entry simply stays 0.
            $SwitchMap$unnamed$MessageSection[MessageSection.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$MessageSection[MessageSection.BODY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
