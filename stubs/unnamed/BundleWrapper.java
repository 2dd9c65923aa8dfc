// Stands in for the Facebook SDK's renamed wrapper of a Bundle, which BundleJsonConverter reads.
package unnamed;

import android.os.BaseBundle;

public class BundleWrapper {
    public final BaseBundle bundle;

    public BundleWrapper(BaseBundle bundle) {
        this.bundle = bundle;
    }
}
