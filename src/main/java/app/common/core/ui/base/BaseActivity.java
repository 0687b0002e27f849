/*
 * The base for every screen. onCreate stores the activity as both context and activity, inflates
 * the subclass's layout, then calls initViews. Permission answers are passed on to
 * PermissionRequest, so requests made through that class complete here.
 */
package app.common.core.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.permission.request.PermissionRequest;

/**
 * Every screen's base: sets the layout that getLayoutId names, then lets the screen set up its
 * views in initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context context;
    public AppCompatActivity activity;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and activity are assigned before initViews, so subclass setup code may use them.
        context = this;
        activity = this;
        // The layout must be inflated before initViews, because findViewById calls made there need
        // the views to exist.
        setContentView(getLayoutId());
        initViews();
    }

    /**
     * Hands the answer to a PermissionRequest's listener.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is the only path by which a pending PermissionRequest hears back. A
        // subclass that overrides this method must call super, as AudioRecorderMainActivity does.
        PermissionRequest.onResult(requestCode, permissions, grantResults);
    }
}
