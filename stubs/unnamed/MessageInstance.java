// Stands in for protobuf's renamed MessageLite, the default instance MessageInfoProvider returns.
package unnamed;

public interface MessageInstance {
}
