// Stands in for androidx.core's renamed WindowInsetsCompat.BuilderImpl, which InsetsBehavior extends.
package unnamed;

public class InsetsBuilderBase {
    public final InsetsSnapshot insets;

    public InsetsBuilderBase() {
        // The no-argument form leaves insets null here, unlike androidx's BuilderImpl, which
        // starts from a new empty WindowInsetsCompat.
        this(null);
    }

    public InsetsBuilderBase(InsetsSnapshot insets) {
        this.insets = insets;
    }
}
