/*
 * Selects the "s8" call-screen theme. It saves the key, asks the activity to apply it, and then
 * stores the primary, secondary and accent colour strings.
 */
package app.ui.listeners;

import app.ui.prefs.ThemePrefs;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallScreenActivity;

public final class GalaxyS8ThemeClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    public GalaxyS8ThemeClickListener(SetCallScreenActivity setCallScreenActivity) {
        this.activity = setCallScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity setCallScreenActivity = this.activity;
        ThemePrefs.saveTheme("s8");
        setCallScreenActivity.applyTheme("s8");
        // Primary and accent share one value for this theme; only the secondary differs.
        ThemePrefs.setPrimaryColor("#2812d0");
        ThemePrefs.setSecondaryColor("#54a9f9");
        ThemePrefs.setAccentColor("#2812d0");
    }
}
