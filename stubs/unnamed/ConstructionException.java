// Stands in for an unidentified library's renamed exception, which CodecStringBuilder throws with its message.
package unnamed;

public final class ConstructionException extends RuntimeException {
    public ConstructionException(String message) {
        super(message);
    }
}
