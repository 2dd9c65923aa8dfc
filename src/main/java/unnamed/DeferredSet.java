/*
 * Builds its set on the first get call, adding the value of every pending provider, then discards
 * the pending providers.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DeferredSet implements InstanceProvider {
  public volatile Set pending;
  public volatile Set set;

  public final synchronized void flushPending() {
    for (InstanceProvider provider : (Set<InstanceProvider>) pending) {
      set.add(provider.get());
    }
    pending = null;
  }

  @Override
  public final Object get() {
    if (set == null) {
      synchronized (this) {
        if (set == null) {
          set = Collections.newSetFromMap(new ConcurrentHashMap());
          flushPending();
        }
      }
    }
    // Callers get a read-only view, so later changes to set show through it.
    return Collections.unmodifiableSet(set);
  }
}
