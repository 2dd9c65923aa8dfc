/*
 * Wraps one AtomicReference, initially null, for sharing a value across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
	public final AtomicReference value=new AtomicReference(null);
}
