/*
 * Selects the "oppo" call-screen theme. It saves the key, asks the activity to apply it, and then
 * stores the primary, secondary and accent colour strings.
 */
package app.ui.listeners;

import app.ui.prefs.ThemePrefs;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallScreenActivity;

public final class OppoThemeClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    public OppoThemeClickListener(SetCallScreenActivity setCallScreenActivity) {
        this.activity = setCallScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity setCallScreenActivity = this.activity;
        ThemePrefs.saveTheme("oppo");
        setCallScreenActivity.applyTheme("oppo");
        // Primary and accent share one value for this theme; only the secondary differs.
        ThemePrefs.setPrimaryColor("#790000");
        ThemePrefs.setSecondaryColor("#440083");
        ThemePrefs.setAccentColor("#790000");
    }
}
