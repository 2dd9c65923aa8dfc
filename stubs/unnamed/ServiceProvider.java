// Stands in for an unidentified library's renamed service interface, whose providers ServiceRegistry lists.
package unnamed;

public interface ServiceProvider {
}
