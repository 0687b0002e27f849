package app.ui.listeners;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivityOreoAndPie;

import java.util.List;

import app.permission.request.PermissionListener;

/**
 * Reacts only through a(). b ignores the list it gets, so nothing happens on that path.
 */
public class OreoAndPiePermissionListener implements PermissionListener {
    public final CallActivityOreoAndPie activity;

    @Override
    public void b(List<String> list) {

    }

    public OreoAndPiePermissionListener(CallActivityOreoAndPie activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.keepScreenOn();
    }
}
