/*
 * Galaxy and Oppo call screen that reuses the whole ringing and answering flow of
 * CallXIAOMI_MIUI_Activity. It swaps in its own layout, a two-colour background and
 * Samsung-specific permission and call listeners. The parent's initViews runs first, and then the
 * background of main is replaced.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import app.permission.request.PermissionListener;
import app.ui.listeners.SamsungObserver;
import app.ui.listeners.SamsungPermissionListener;
import app.ui.prefs.ThemePrefs;
import io.reactivex.Observer;

/**
 * Fake incoming-call screen in the Galaxy and Oppo styles, painted in the colours that the chosen
 * theme saved.
 */
public class CallActivitySAMSUNG extends CallXIAOMI_MIUI_Activity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_call_samsung;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Top-to-bottom gradient from the saved primary colour to the secondary one.
        // Color.parseColor throws IllegalArgumentException if a saved value is not a colour string
        // such as #5fb76f.
        main.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                Color.parseColor(ThemePrefs.getPrimaryColor()), Color.parseColor(ThemePrefs.getSecondaryColor())}));
    }

    @Override
    public PermissionListener permissionListener() {
        // A new listener is built on each call, bound to this screen.
        return new SamsungPermissionListener(this);
    }

    @Override
    public Observer callObserver() {
        return new SamsungObserver(this);
    }
}
