/*
 * Four fixed error codes, each reporting its constant name through getName; all() builds a fresh
 * array in declaration order on every call.
 */
package unnamed;

public enum ErrorCode implements NamedCode {
    URI_INVALID,
    URI_UNRECOGNIZED,
    LOAD_NOT_FINISHED,
    INTERNAL;

    @Override
    public String getName()
    { return name(); }

    public static final ErrorCode[] all() {
        return new ErrorCode[]{URI_INVALID , URI_UNRECOGNIZED , LOAD_NOT_FINISHED, INTERNAL};
    }
}
