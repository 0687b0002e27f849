package app.ui.listeners;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivitySAMSUNG;

import java.util.List;

import app.permission.request.PermissionListener;

/**
 * Loads the caller image only through onGranted(). onDenied ignores the list it gets, so nothing
 * happens there.
 */
public class SamsungPermissionListener implements PermissionListener {
    public final CallActivitySAMSUNG activity;

    @Override
    public void onDenied(List<String> list) {

    }

    public SamsungPermissionListener(CallActivitySAMSUNG callActivitySAMSUNG) {
        this.activity = callActivitySAMSUNG;
    }

    @Override
    public void onGranted() {
        this.activity.loadCallerImage();
    }
}
