package app.ui.listeners;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;

import java.util.List;

import app.permission.request.PermissionListener;

/**
 * Loads the caller image only through onGranted(). onDenied ignores the list it gets, so nothing
 * happens there.
 */
public class XiaomiPermissionListener implements PermissionListener {
    public final CallXIAOMI_MIUI_Activity activity;

    @Override
    public void onDenied(List<String> list) {

    }

    public XiaomiPermissionListener(CallXIAOMI_MIUI_Activity callXIAOMI_MIUI_Activity) {
        this.activity = callXIAOMI_MIUI_Activity;
    }

    @Override
    public void onGranted() {
        this.activity.loadCallerImage();
    }
}
