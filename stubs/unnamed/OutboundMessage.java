// Stands in for gRPC's renamed outbound message type, which EventSink writes.
package unnamed;

public interface OutboundMessage {
}
