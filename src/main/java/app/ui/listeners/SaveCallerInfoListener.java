/*
 * Checks and saves the caller details typed into SetCallerInfoActivity. An empty name sets an
 * error on the field and keeps the screen open. Otherwise the name and number are stored through
 * ThemePrefs and the activity finishes.
 */
package app.ui.listeners;

import app.ui.prefs.ThemePrefs;

import app.common.core.actions.Action;

import android.text.TextUtils;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallerInfoActivity;

public final class SaveCallerInfoListener implements Action {
    public final SetCallerInfoActivity activity;

    public SaveCallerInfoListener(SetCallerInfoActivity setCallerInfoActivity) {
        this.activity = setCallerInfoActivity;
    }

    @Override
    public final void run() {
        SetCallerInfoActivity setCallerInfoActivity = this.activity;
        // TextUtils.isEmpty rejects "" but accepts " ", so a name made only of spaces passes.
        if (TextUtils.isEmpty(setCallerInfoActivity.callerName.getText().toString())) {
            setCallerInfoActivity.callerName.setError("Enter caller name!");
            return;
        }
        ThemePrefs.saveCallerName(setCallerInfoActivity.callerName.getText().toString());
        // The number is saved without any check, so an empty number is stored as it is.
        ThemePrefs.saveCallerNumber(setCallerInfoActivity.callerNumber.getText().toString());
        setCallerInfoActivity.finish();
    }
}
