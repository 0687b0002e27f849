/*
 * A single checkbox bound to the vibration preference. It starts from the saved value, and every
 * change is written straight back.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.widget.CheckBox;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import app.common.core.ui.base.BaseActivity;
import app.ui.prefs.ThemePrefs;

/**
 * Whether the phone vibrates while a fake call rings.
 */
public class SettingsActivity extends BaseActivity {
    public CheckBox vibration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViews() {
        vibration = findViewById(R.id.vibration);
        // Set before the listener is attached, so the initial state does not cause a write.
        vibration.setChecked(ThemePrefs.isVibrationEnabled());
        vibration.setOnCheckedChangeListener((button, checked) -> ThemePrefs.setVibrationEnabled(checked));
    }
}
