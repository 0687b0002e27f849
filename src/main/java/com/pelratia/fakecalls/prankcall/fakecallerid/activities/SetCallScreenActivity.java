/*
 * Theme picker in which each theme control gets its own click listener, bound to this activity.
 * The saved theme is shown selected when the screen opens. THEME_VIEWS and THEMES are parallel
 * arrays that applyTheme reads by the same index, so a theme added to one must go at the same
 * position in the other.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import app.common.core.ui.base.BaseActivity;
import app.ui.listeners.GalaxyA50ThemeClickListener;
import app.ui.listeners.GalaxyS8ThemeClickListener;
import app.ui.listeners.GalaxyS9ThemeClickListener;
import app.ui.listeners.OppoThemeClickListener;
import app.ui.listeners.OreoThemeClickListener;
import app.ui.listeners.PieThemeClickListener;
import app.ui.listeners.XiaomiMiui10ThemeClickListener;
import app.ui.prefs.ThemePrefs;

/**
 * The call-screen themes, one control each; the chosen one is shown selected.
 */
public class SetCallScreenActivity extends BaseActivity {
    /**
     * Index i here pairs with THEMES[i]; for example, index 3 is themeOppo and "oppo".
     */
    public static final int[] THEME_VIEWS = {R.id.themeA50, R.id.themeS8, R.id.themeS9, R.id.themeOppo,
            R.id.themeOreo, R.id.themePie, R.id.themeXiaomiMiui10};
    public static final String[] THEMES = {"a50_70_80", "s8", "s9", "oppo", "oreo", "pie", "xiaomi_miui_10"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_call_screen;
    }

    @Override
    public void initViews() {
        findViewById(R.id.themeA50).setOnClickListener(new GalaxyA50ThemeClickListener(this));
        findViewById(R.id.themeS8).setOnClickListener(new GalaxyS8ThemeClickListener(this));
        findViewById(R.id.themeS9).setOnClickListener(new GalaxyS9ThemeClickListener(this));
        findViewById(R.id.themeOppo).setOnClickListener(new OppoThemeClickListener(this));
        findViewById(R.id.themeOreo).setOnClickListener(new OreoThemeClickListener(this));
        findViewById(R.id.themePie).setOnClickListener(new PieThemeClickListener(this));
        findViewById(R.id.themeXiaomiMiui10).setOnClickListener(new XiaomiMiui10ThemeClickListener(this));
        // Marks the saved theme when the screen opens. xiaomi_miui_9 has no control here, so with
        // that theme saved nothing appears selected.
        applyTheme(ThemePrefs.getSelectedTheme());
    }

    /**
     * Shows the control of the given theme as chosen, and no other.
     */
    public void applyTheme(String theme) {
        for (int i = 0; i < THEME_VIEWS.length; i++) {
            View view = findViewById(THEME_VIEWS[i]);
            // equals is called on the constant, so a null theme selects nothing instead of
            // throwing.
            view.setSelected(THEMES[i].equals(theme));
        }
    }
}
