/*
 * Selects the "a50_70_80" call-screen theme. It saves the theme key, asks the activity to apply
 * it, and then stores three colour strings as primary, secondary and accent.
 */
package app.ui.listeners;

import app.ui.prefs.ThemePrefs;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallScreenActivity;

public final class GalaxyA50ThemeClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    public GalaxyA50ThemeClickListener(SetCallScreenActivity setCallScreenActivity) {
        this.activity = setCallScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity setCallScreenActivity = this.activity;
        ThemePrefs.saveTheme("a50_70_80");
        setCallScreenActivity.applyTheme("a50_70_80");
        // Primary and secondary share one value for this theme; only the accent differs.
        ThemePrefs.setPrimaryColor("#12d02d");
        ThemePrefs.setSecondaryColor("#12d02d");
        ThemePrefs.setAccentColor("#35ddd3");
    }
}
