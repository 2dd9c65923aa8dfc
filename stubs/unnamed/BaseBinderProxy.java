// Stands in for Play services' renamed BaseProxy, which BinderProxy extends: it holds the remote binder and its descriptor.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
