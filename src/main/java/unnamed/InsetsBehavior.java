/*
 * Concrete insets builder that can start empty or from an existing snapshot.
 */
package unnamed;

public class InsetsBehavior extends InsetsBuilderBase {
    public InsetsBehavior() {
    }

    public InsetsBehavior(InsetsSnapshot insets) {
        super(insets);
    }
}
