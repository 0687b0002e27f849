package app.ui.listeners;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivityOreoAndPie;

import java.util.List;

import app.permission.request.PermissionListener;

/**
 * Reacts only through onGranted(). onDenied ignores the list it gets, so nothing happens on that
 * path.
 */
public class OreoAndPiePermissionListener implements PermissionListener {
    public final CallActivityOreoAndPie activity;

    @Override
    public void onDenied(List<String> list) {

    }

    public OreoAndPiePermissionListener(CallActivityOreoAndPie activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        this.activity.keepScreenOn();
    }
}
