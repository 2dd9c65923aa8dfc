/*
 * Abstract subclass of Component that declares no members of its own.
 */
package unnamed;

public abstract class AbstractComponent extends Component {
}
