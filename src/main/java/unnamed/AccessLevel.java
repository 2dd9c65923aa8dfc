/*
 * Three access levels, in ordinal order: NONE, INTEGRATION, then ALL.
 */
package unnamed;

public enum AccessLevel {
    NONE,
    INTEGRATION,
    ALL;

    AccessLevel() {
    }
}
