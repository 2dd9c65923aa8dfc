// Stands in for an unidentified library's renamed base class, which DelegatingWrapper2 extends and wraps.
package unnamed;

public abstract class BaseComponent {
}
