// Stands in for the R8-outlined hash step of Kotlin data classes (renamed), which VideoAsset's hashCode calls.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int addStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
