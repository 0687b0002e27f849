// Stand-in for the maker's SDK helper (its ad and analytics services), which can't be had here:
// it holds the context it is given and has nothing to stop or release.
package lib.common.core.base.shared.helper;

import android.content.Context;

public class SdkHelper {
    public final Context context;

    public SdkHelper(Context context) {
        this.context = context;
    }

    public void stop() {
    }

    public void release() {
    }
}
