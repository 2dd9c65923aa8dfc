/*
 * Base for popup menus that show a list of menu items: measureContentWidth sizes the list to its
 * widest row, hasVisibleIcons tells whether any visible item has an icon, and onItemClick turns a
 * row tap into the menu's item action. Subclasses supply anchor, gravity, offsets, menu and
 * dismiss listener through the abstract setters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class AbstractMenuPopup implements Showable, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect epicenter;

    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        // Mode 0 is UNSPECIFIED, so each row is measured at its natural size with no width or
        // height limit.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int maxItemWidth = 0;
        int currentViewType = 0;

        FrameLayout parent = null;
        View itemView = null;
        for (int position = 0; position < count; ++position) {
            int viewType = adapter.getItemViewType(position);
            // A view of another type can't be recycled, so the convert view is dropped when the
            // type changes.
            if (viewType != currentViewType) {
                itemView = null;
                currentViewType = viewType;
            }

            // The measuring parent is created once, and only if there is at least one row.
            if (parent == null) {
                parent = new FrameLayout(context);
            }

            itemView = adapter.getView(position, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            // Stops at the first row as wide as the cap: with rows of 120, 300 and 90 pixels and a
            // cap of 280, the second row returns 280 and the third is never measured.
            if (itemWidth >= maxWidth) {
                return maxWidth;
            }

            if (itemWidth > maxItemWidth) {
                maxItemWidth = itemWidth;
            }
        }

        return maxItemWidth;
    }

    public static boolean hasVisibleIcons(MenuModel menu) {
        int size = menu.items.size();

        for (int i = 0; i < size; ++i) {
            MenuItem item = menu.getItem(i);
            // Returns at the first visible item with an icon; icons of hidden items do not count.
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onCloseSubMenu(MenuItemModel item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();

        MenuAdapter menuAdapter;
        // A list with header or footer views wraps the menu adapter, so the menu comes from the
        // wrapped one, while the item is still read from the outer adapter at the tapped position.
        if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) adapter;
        }

        MenuModel menu = menuAdapter.menu;
        int flags;
        // Cascading popups pass flag 4 to performItemAction; all others pass 0.
        if (this instanceof CascadingPopup) {
            flags = 4;
        } else {
            flags = 0;
        }

        menu.performItemAction((MenuItem) adapter.getItem(position), this, flags);
    }

    @Override
    public final boolean onSubMenuSelected(MenuItemModel item) {
        return false;
    }

    @Override
    public final void initMenu(Context context, MenuModel menu) {
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(MenuModel menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    public abstract void setVerticalOffset(int offset);
}
