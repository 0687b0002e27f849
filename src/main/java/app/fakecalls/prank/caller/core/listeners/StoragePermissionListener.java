/*
 * Receives the answer on behalf of MainActivity. A grant needs no action, and a denial shows a
 * long toast naming the permissions that were refused, printed in List form, such as [a, b].
 */
package app.fakecalls.prank.caller.core.listeners;

import android.widget.Toast;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.MainActivity;

import java.util.List;

import app.permission.request.PermissionListener;

/**
 * Hears the answer to the storage and contacts request made at start. Granted needs nothing more;
 * denied tells the user which permissions the app goes without.
 */
public class StoragePermissionListener implements PermissionListener {
    public final MainActivity activity;

    public StoragePermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
    }

    @Override
    public void onDenied(List<String> denied) {
        Toast.makeText(activity, "Permission denied: " + denied, Toast.LENGTH_LONG).show();
    }
}
