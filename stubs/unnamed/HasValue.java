// Stands in for an ad SDK's renamed interface of values with a string name, which VideoFinishEvent implements.
package unnamed;

public interface HasValue {
    String getValue();
}
