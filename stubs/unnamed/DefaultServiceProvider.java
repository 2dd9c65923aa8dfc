// Stands in for an unidentified library's renamed default service, the one provider ServiceRegistry lists.
package unnamed;

public final class DefaultServiceProvider implements ServiceProvider {
}
