// Stands in for appcompat's renamed BaseMenuWrapper, which wraps the items MenuItemExpandListenerWrapper hands on.
package unnamed;

import android.view.MenuItem;

public interface MenuItemWrapperFactory {
    MenuItem wrapMenuItem(MenuItem item);
}
