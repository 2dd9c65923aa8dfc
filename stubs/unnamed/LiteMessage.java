// Stands in for protobuf's renamed MessageLite, which DefaultInstanceAccessor returns.
package unnamed;

public interface LiteMessage {
}
