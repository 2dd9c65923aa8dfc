// Stands in for gRPC's renamed enum of the parts of a message, which LoadStateMapping switches on.
package unnamed;

public enum MessageSection {
    HEADER,
    BODY
}
