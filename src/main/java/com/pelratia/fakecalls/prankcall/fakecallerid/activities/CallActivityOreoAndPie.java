/*
 * A call screen built on the MIUI call activity that swaps in its own layout, permission listener
 * and observer, and reuses everything else the parent provides.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import app.permission.request.PermissionListener;
import app.ui.listeners.OreoAndPieObserver;
import app.ui.listeners.OreoAndPiePermissionListener;
import io.reactivex.Observer;

/**
 * Fake incoming-call screen in the stock Android Oreo and Pie style.
 */
public class CallActivityOreoAndPie extends CallXIAOMI_MIUI_Activity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_call_oreo_pie;
    }

    @Override
    public PermissionListener permissionListener() {
        // Each call returns a new listener bound to this activity.
        return new OreoAndPiePermissionListener(this);
    }

    @Override
    public Observer callObserver() {
        return new OreoAndPieObserver(this);
    }
}
