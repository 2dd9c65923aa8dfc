/*
 * Base component that holds another component, fixed at construction, as its delegate.
 */
package unnamed;

public abstract class DelegatingWrapper2 extends BaseComponent {
    public final BaseComponent delegate;

    public DelegatingWrapper2(BaseComponent delegate) {
        this.delegate = delegate;
    }
}
