// Stands in for gRPC's renamed Compressor, which EventSink filters with.
package unnamed;

public interface PayloadCodec {
}
