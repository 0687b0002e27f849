/*
 * Selects the "s9" call-screen theme. It saves the key, asks the activity to apply it, and then
 * stores the primary, secondary and accent colour strings.
 */
package app.ui.listeners;

import app.ui.prefs.ThemePrefs;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallScreenActivity;

public final class GalaxyS9ThemeClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    public GalaxyS9ThemeClickListener(SetCallScreenActivity setCallScreenActivity) {
        this.activity = setCallScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity setCallScreenActivity = this.activity;
        // saveTheme and applyTheme receive the same literal. Changing one without the other leaves
        // the stored choice different from what was applied.
        ThemePrefs.saveTheme("s9");
        setCallScreenActivity.applyTheme("s9");
        ThemePrefs.setPrimaryColor("#5fb76f");
        ThemePrefs.setSecondaryColor("#2c986a");
        ThemePrefs.setAccentColor("#9ec85e");
    }
}
