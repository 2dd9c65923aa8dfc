/*
 * Contract for items that report a location and can be shown.
 */
package unnamed;

public interface Displayable {
    String getLocation();
    void show();
}
