package app.permission.request;

import java.util.List;

/**
 * Hears the answer to a PermissionRequest.
 */
public interface PermissionListener {
    /**
     * Every permission asked for is held.
     */
    void onGranted();

    /**
     * The permissions that were denied.
     */
    void onDenied(List<String> denied);
}
