/*
 * Contract for adding and removing MenuItemProvider instances on a menu host.
 */
package unnamed;

public interface MenuHostDelegate {
    void addMenuProvider(MenuItemProvider provider);

    void removeMenuProvider(MenuItemProvider provider);
}
