/*
 * Lists four audio output routes, each with a fixed integer code from 0 to 3.
 */
package unnamed;

public enum AudioOutputType {
    BUILTIN_SPEAKER(0),
    WIRED_HEADPHONES(1),
    BLUETOOTH_A2DP(2),
    OTHER(3);

    public final int code;

    AudioOutputType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Builds a new array on every call.
     */
    public static final AudioOutputType[] all() {
        return new AudioOutputType[]{BUILTIN_SPEAKER, WIRED_HEADPHONES, BLUETOOTH_A2DP, OTHER};
    }
}
