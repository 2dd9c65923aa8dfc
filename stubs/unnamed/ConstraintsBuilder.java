// Stands in for androidx.work's Constraints.Builder (renamed), whose network requirement ConstraintsKt sets.
package unnamed;

public class ConstraintsBuilder {
    public NetworkRequirement requiredNetworkType = NetworkRequirement.NOT_REQUIRED;
}
