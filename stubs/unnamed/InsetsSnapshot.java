// Stands in for androidx.core's renamed WindowInsetsCompat, from which InsetsBehavior starts.
package unnamed;

public interface InsetsSnapshot {
}
