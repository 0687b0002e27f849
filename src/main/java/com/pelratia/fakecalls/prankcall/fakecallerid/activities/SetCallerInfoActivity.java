/*
 * Edits the fake caller's name and number. The save button hands off to
 * CallerInfoSaveClickListener, and the character button opens CharacterSelectionActivity. The
 * fields are filled from ThemePrefs in onResume, not in initViews, so they show a character chosen
 * while this screen was behind.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.widget.EditText;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import app.common.core.ui.base.BaseActivity;
import app.support.android.navigation.ActivityStarter;
import app.ui.listeners.CallerInfoSaveClickListener;
import app.ui.prefs.ThemePrefs;

/**
 * The caller's name and number, typed in or taken from a preset character.
 */
public class SetCallerInfoActivity extends BaseActivity {
    public EditText callerName;
    public EditText callerNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_caller_info;
    }

    @Override
    public void initViews() {
        callerName = findViewById(R.id.callerName);
        callerNumber = findViewById(R.id.callerNumber);
        findViewById(R.id.save).setOnClickListener(new CallerInfoSaveClickListener(this));
        findViewById(R.id.selectCharacter).setOnClickListener(
                view -> ActivityStarter.start(context, CharacterSelectionActivity.class));
    }

    /**
     * Shows the saved caller, also after a character was chosen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Replaces anything typed but not saved each time the screen comes back to the front.
        callerName.setText(ThemePrefs.getCallerName());
        callerNumber.setText(ThemePrefs.getCallerNumber());
    }
}
