/*
 * Typed binder proxy that inherits all of its behaviour from BaseBinderProxy, passing the binder
 * and descriptor straight through.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BaseBinderProxy implements RemoteInterface {
    public BinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
