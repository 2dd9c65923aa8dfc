/*
 * Adapts an action-expand listener: each expand or collapse event passes the raw menu item through
 * the factory's wrapMenuItem and forwards the wrapped item to the held listener, returning its
 * answer unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener listener;
    public final MenuItemWrapperFactory factory;

    public MenuItemExpandListenerWrapper(MenuItemWrapperFactory factory, MenuItem.OnActionExpandListener listener) {
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        return this.listener.onMenuItemActionCollapse(this.factory.wrapMenuItem(item));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return this.listener.onMenuItemActionExpand(this.factory.wrapMenuItem(item));
    }
}
