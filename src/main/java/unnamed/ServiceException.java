/*
 * Exception type whose constructors pass the detail message, plus a cause where one is given, up
 * to BaseServiceException.
 */
package unnamed;

public class ServiceException extends BaseServiceException {

    public ServiceException(String detailMessage) {
        super(detailMessage);
        ErrorCode code = ErrorCode.UNKNOWN;
    }

    public ServiceException(String detailMessage, Exception exception) {
        super(detailMessage, exception);
        ErrorCode code = ErrorCode.UNKNOWN;
    }

    public ServiceException(String detailMessage, int code) {
        super(detailMessage);
    }

    /**
     * Accepts any Throwable as cause, unlike the Exception overload above.
     */
    public ServiceException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
