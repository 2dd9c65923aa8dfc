// Stands in for androidx.work's NetworkType (renamed), the network a job needs.
package unnamed;

public enum NetworkRequirement {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED
}
