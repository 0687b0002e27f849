/*
 * Selects the "pie" call-screen theme by saving its key and asking the activity to apply it. No
 * colours are written, so earlier colour preferences stay as they were.
 */
package app.ui.listeners;

import app.ui.prefs.ThemePrefs;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallScreenActivity;

public final class PieThemeClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    public PieThemeClickListener(SetCallScreenActivity setCallScreenActivity) {
        this.activity = setCallScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity setCallScreenActivity = this.activity;
        ThemePrefs.saveTheme("pie");
        setCallScreenActivity.applyTheme("pie");
    }
}
