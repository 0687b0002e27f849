/*
 * Selects the "xiaomi_miui_10" call-screen theme by saving its key and asking the activity to
 * apply it. No colour preferences are written here.
 */
package app.ui.listeners;

import app.ui.prefs.ThemePrefs;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallScreenActivity;

public final class XiaomiMiui10ThemeClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    public XiaomiMiui10ThemeClickListener(SetCallScreenActivity setCallScreenActivity) {
        this.activity = setCallScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity setCallScreenActivity = this.activity;
        ThemePrefs.saveTheme("xiaomi_miui_10");
        setCallScreenActivity.applyTheme("xiaomi_miui_10");
    }
}
