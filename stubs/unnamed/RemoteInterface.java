// Stands in for a Play services renamed AIDL interface, which BinderProxy implements.
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
