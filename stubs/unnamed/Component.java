// Stands in for an unidentified library's renamed base component class, which AbstractComponent extends.
package unnamed;

public abstract class Component {
}
