/*
 * Lazily builds and caches the view for the holder's map, choosing the wrapper by the map's most
 * specific type. NavigableMap is tested before SortedMap because every NavigableMap is also a
 * SortedMap.
 */
package unnamed;

import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public abstract class MapViewBase extends AbstractMapHolder {
    private static final long serialVersionUID = 6588350623831699109L;

    @Override
    public final MapView getView() {
        MapView cached = this.cachedView;
        if (cached != null) {
            return cached;
        }
        MapView created;
        // Subclasses must be MapHolder instances, otherwise this cast throws.
        MapHolder holder = (MapHolder) this;
        Map map = holder.map;
        if (map instanceof NavigableMap) {
            created = new NavigableMapView(holder, (NavigableMap) holder.map);
        } else if (map instanceof SortedMap) {
            created = new SortedMapView(holder, (SortedMap) holder.map);
        } else {
            created = new MapView(holder, holder.map);
        }
        this.cachedView = created;
        return created;
    }
}
