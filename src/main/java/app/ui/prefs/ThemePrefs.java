/*
 * A static layer over one SharedPreferences file, theme_prefs. init stores the handle, each getter
 * reads one key with a fallback default, and each setter writes with apply. getCallTheme forwards
 * to getSelectedTheme, and the save methods forward to the set methods, so each pair shares one
 * key.
 */
package app.ui.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * The app's settings: the call-screen theme and its colours, the caller, the ringtone, the voice
 * clip and vibration. init must run before any getter or setter; toDp works without it.
 */
public class ThemePrefs {
    /**
     * This is null until init runs, so any getter or setter called earlier throws
     * NullPointerException.
     */
    public static SharedPreferences prefs;

    public static void init(Context context) {
        // MODE_PRIVATE limits the file to this app.
        prefs = context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Pixels to density-independent pixels, with the system display's density.
     */
    public static float toDp(int px) {
        // This uses the system resources' density, not a context's, and divides in float. For
        // example, 300 px at density 3.0 gives 100.0 dp.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static String getSelectedTheme() {
        // The theme used when none has been saved; getCallTheme reads the same key.
        return prefs.getString("theme", "xiaomi_miui_9");
    }

    public static String getCallTheme() {
        return getSelectedTheme();
    }

    public static void saveTheme(String theme) {
        // apply writes to disk in the background, but an immediate read already sees the new
        // value.
        prefs.edit().putString("theme", theme).apply();
    }

    public static String getCallerName() {
        return prefs.getString("callerName", "Unknown");
    }

    public static void setCallerName(String name) {
        prefs.edit().putString("callerName", name).apply();
    }

    public static void saveCallerName(String name) {
        setCallerName(name);
    }

    public static String getCallerNumber() {
        return prefs.getString("callerNumber", "");
    }

    public static void setCallerNumber(String number) {
        prefs.edit().putString("callerNumber", number).apply();
    }

    public static void saveCallerNumber(String number) {
        setCallerNumber(number);
    }

    public static String getCallerImage() {
        // no_image is the same sentinel that HistoryAdapter treats as meaning no picture.
        return prefs.getString("callerImage", "no_image");
    }

    public static void setCallerImage(String image) {
        prefs.edit().putString("callerImage", image).apply();
    }

    public static String getRingtoneName() {
        return prefs.getString("ringtoneName", "default_ringtone");
    }

    public static void setRingtoneName(String name) {
        prefs.edit().putString("ringtoneName", name).apply();
    }

    public static String getRingtoneUri() {
        return prefs.getString("ringtoneUri", "");
    }

    public static void setRingtoneUri(String uri) {
        prefs.edit().putString("ringtoneUri", uri).apply();
    }

    public static String getVoiceUri() {
        // no_voice is returned when no clip has been stored.
        return prefs.getString("voiceUri", "no_voice");
    }

    public static void setVoiceUri(String uri) {
        prefs.edit().putString("voiceUri", uri).apply();
    }

    public static boolean isVibrationEnabled() {
        // Vibration is on unless it has been turned off.
        return prefs.getBoolean("vibration", true);
    }

    public static void setVibrationEnabled(boolean enabled) {
        prefs.edit().putBoolean("vibration", enabled).apply();
    }

    public static String getPrimaryColor() {
        // Colours are stored as hex strings such as #2812d0, so readers must parse them into
        // colour ints.
        return prefs.getString("primaryColor", "#2812d0");
    }

    public static void setPrimaryColor(String color) {
        prefs.edit().putString("primaryColor", color).apply();
    }

    public static String getSecondaryColor() {
        return prefs.getString("secondaryColor", "#54a9f9");
    }

    public static void setSecondaryColor(String color) {
        prefs.edit().putString("secondaryColor", color).apply();
    }

    public static void setAccentColor(String color) {
        prefs.edit().putString("accentColor", color).apply();
    }
}
