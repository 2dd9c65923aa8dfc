// Stands in for the base exception of the library whose ServiceException is in unnamed/ (its
// renamed name; the library is not known): a message and an optional cause, and the library's own
// error codes, of which ServiceException reads UNKNOWN (its ErrorCode, not the ad SDK's one in
// unnamed/ErrorCode).
package unnamed;

public class BaseServiceException extends Exception {
    public enum ErrorCode {
        UNKNOWN
    }

    public BaseServiceException(String detailMessage) {
        super(detailMessage);
    }

    public BaseServiceException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
