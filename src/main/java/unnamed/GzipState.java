/*
 * Named steps for a gzip stream reader, going from the header fields through inflation to the
 * trailer.
 */
package unnamed;

public enum GzipState {
    HEADER,
    HEADER_EXTRA_LEN,
    HEADER_EXTRA,
    HEADER_NAME,
    HEADER_COMMENT,
    HEADER_CRC,
    INITIALIZE_INFLATER,
    INFLATING,
    INFLATER_NEEDS_INPUT,
    TRAILER
}
