/*
 * Two-value enum that picks MANUAL or INFERENCE selection.
 */
package unnamed;

public enum SelectionMode {
    MANUAL,
    INFERENCE
}
