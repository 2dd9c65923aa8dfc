// Stands in for an ad SDK's renamed interface of named error codes, which ErrorCode implements.
package unnamed;

public interface NamedCode {
    String getName();
}
