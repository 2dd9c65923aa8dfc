/*
 * Presents a SpinnerAdapter as a ListAdapter. Item data, row views, ids and observer registration
 * go to spinnerAdapter, while enabled flags come from listAdapter. Either field may be null, and
 * each method then falls back to an empty answer or an all-enabled one. getView reuses
 * getDropDownView, so the list shows the drop-down rows and reports a single view type.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class AdapterWrapper implements ListAdapter, SpinnerAdapter {
    /**
     * Source of count, items, ids, row views and observers; while null the wrapper reports 0 items
     * and no stable ids.
     */
    public SpinnerAdapter spinnerAdapter;
    /**
     * Consulted only for enabled state; while null every row counts as enabled.
     */
    public ListAdapter listAdapter;

    @Override
    public final boolean areAllItemsEnabled() {
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            return listAdapter.areAllItemsEnabled();
        }
        return true;
    }

    @Override
    public final int getCount() {
        Adapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return 0;
        }
        return spinnerAdapter.getCount();
    }

    @Override
    public final View getDropDownView(final int n, final View view, final ViewGroup viewGroup) {
        final SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(n, view, viewGroup);
    }

    @Override
    public final Object getItem(final int n) {
        final Adapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getItem(n);
    }

    @Override
    public final long getItemId(final int n) {
        final Adapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            // -1 is returned as the id of any position when no adapter is set.
            return -1L;
        }
        return spinnerAdapter.getItemId(n);
    }

    /**
     * Always 0, matching getViewTypeCount's 1, because every row is built by the same
     * getDropDownView call.
     */
    @Override
    public final int getItemViewType(final int n) {
        return 0;
    }

    @Override
    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        // List rows and drop-down rows come from one method, so a recycled view passed here is a
        // drop-down row view.
        return this.getDropDownView(n, view, viewGroup);
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        final Adapter spinnerAdapter = this.spinnerAdapter;
        // False without an adapter, so no stable ids are claimed for an empty wrapper.
        return spinnerAdapter != null && spinnerAdapter.hasStableIds();
    }

    @Override
    public final boolean isEmpty() {
        // Follows getCount, so a null spinnerAdapter also counts as empty.
        return this.getCount() == 0;
    }

    @Override
    public final boolean isEnabled(final int n) {
        final ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            return listAdapter.isEnabled(n);
        }
        return true;
    }

    @Override
    public final void registerDataSetObserver(final DataSetObserver dataSetObserver) {
        final Adapter spinnerAdapter = this.spinnerAdapter;
        // An observer registered while spinnerAdapter is null is dropped and not passed on if an
        // adapter is set later.
        if (spinnerAdapter != null) {
            spinnerAdapter.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public final void unregisterDataSetObserver(final DataSetObserver dataSetObserver) {
        final Adapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
