// Stands in for Gson's renamed ObjectConstructor, which CodecStringBuilder implements.
package unnamed;

public interface InstanceFactory {
    Object construct();
}
