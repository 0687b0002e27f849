/*
 * Runs a two-step permission flow. with creates a Builder, and the caller fills in permissions and
 * listener before calling request. request either answers at once or parks the Builder in the
 * static pending field and asks the system. The system's reply comes back through BaseActivity
 * into onResult, which clears pending and hands the denied list to answer. Only one request can be
 * outstanding, and a second one replaces the first in pending.
 */
package app.permission.request;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions and tells the listener the answer, which the asking BaseActivity passes
 * to onResult.
 */
public class PermissionRequest {
    public static final int REQUEST_CODE = 1207;
    /**
     * Holds the single outstanding request. request sets it, and onResult clears it before the
     * listener runs.
     */
    public static Builder pending;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static void onResult(int requestCode, String[] permissions, int[] grantResults) {
        Builder builder = pending;
        // Results for another request code, or arriving with nothing pending, are ignored and
        // leave pending untouched.
        if (requestCode != REQUEST_CODE || builder == null) {
            return;
        }
        // pending is cleared before answering, so a listener that starts a new request isn't wiped
        // out afterwards.
        pending = null;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching result counts as denied. For example, 2 permissions
            // with an empty grantResults array puts both on the denied list.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        builder.answer(denied);
    }

    public static class Builder {
        public final Context context;
        public PermissionListener listener;
        public String[] permissions;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Calls the listener at once when every permission is held, else asks the system.
         */
        public void request() {
            List<String> missing = new ArrayList<>();
            // permissions must be set before request is called, since this loop reads the array.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // When every permission is already held, the empty list goes straight to answer, which
            // calls onGranted without showing any system dialog.
            if (missing.isEmpty()) {
                answer(missing);
                return;
            }
            pending = this;
            // Only the missing permissions are requested. The context must be an Activity, or the
            // cast throws.
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }

        void answer(List<String> denied) {
            // With no listener set, the answer is dropped without error.
            if (listener == null) {
                return;
            }
            if (denied.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(denied);
            }
        }
    }
}
