/*
 * Tests of the advance settings screens and of the general settings, each reached from the home
 * screen by clicks. The helpers chain home, a button click and Screens.next, which turns the last
 * recorded start into a running activity, so a step that starts the wrong screen fails at once.
 * Each test makes a choice through the UI, reads it back from ThemePrefs, and then rings a call
 * through CallScreenTest to check that the call uses it.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid;

import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.click;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.home;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AdvanceSettingsActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivityOreoAndPie;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivitySAMSUNG;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.MainActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.RecordsActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallScreenActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetRingtoneActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.util.DataSource;

import app.ui.prefs.ThemePrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void deviceMedia() {
        // Shared media setup from CallScreenTest, so ringtones and clips can be loaded when a call
        // rings.
        new CallScreenTest().deviceMedia();
    }

    /**
     * Each call builds a new home screen and a new advance settings screen, so repeated opens
     * never reuse earlier activities.
     */
    static AdvanceSettingsActivity advanceSettings() {
        click(home(), R.id.advanceSettings);
        return next(null, AdvanceSettingsActivity.class);
    }

    /**
     * Clicks one advance settings button and returns the screen that click must start.
     */
    static <T extends Activity> T open(int button, Class<T> screen) {
        click(advanceSettings(), button);
        return next(null, screen);
    }

    @Test
    public void advanceSettingsOpensItsThreeScreens() {
        open(R.id.selectRingtone, SetRingtoneActivity.class);
        open(R.id.recordVoice, RecordsActivity.class);
        open(R.id.selectScreen, SetCallScreenActivity.class);
    }

    @Test
    public void pickedRingtoneRingsTheNextCallAndDefaultGoesBack() {
        // The tone uri is registered as media before the picker result names it, so the call's
        // player can be given it.
        Uri tone = Uri.parse("content://media/internal/audio/media/12");
        CallScreenTest.register(RuntimeEnvironment.getApplication(), tone);
        SetRingtoneActivity ringtones = open(R.id.selectRingtone, SetRingtoneActivity.class);
        click(ringtones, R.id.chooseRingtone);
        ShadowActivity.IntentForResult picker = shadowOf(ringtones).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        // Cancelling the picker must leave the default name saved. Only an OK result carrying a
        // picked uri changes the tone.
        shadowOf(ringtones).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals("default_ringtone", ThemePrefs.getRingtoneName());
        shadowOf(ringtones).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        CallXIAOMI_MIUI_Activity call = CallScreenTest.ring("xiaomi_miui_9", CallXIAOMI_MIUI_Activity.class);
        // The call's player must have been given the picked uri as its data source. Both sides go
        // through DataSource, so they compare in the shadow's form.
        assertEquals(DataSource.toDataSource(call, tone), shadowOf(call.ringtonePlayer).getDataSource());
        assertTrue(call.ringtonePlayer.isPlaying());

        // The default button must switch the next call back to the system's default ringtone uri.
        click(ringtones, R.id.defaultRingtone);
        call = CallScreenTest.ring("xiaomi_miui_9", CallXIAOMI_MIUI_Activity.class);
        assertEquals(DataSource.toDataSource(call, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                shadowOf(call.ringtonePlayer).getDataSource());
    }

    @Test
    public void eachThemeIsSavedShownAndUsedByCallMeNow() {
        // views, themes and screens are parallel arrays. Clicking views[i] must save themes[i] and
        // select only that view. The view must still be selected on a freshly opened screen, and
        // call me now must start screens[i].
        int[] views = {R.id.themeA50, R.id.themeS8, R.id.themeS9, R.id.themeOppo, R.id.themeOreo, R.id.themePie,
                R.id.themeXiaomiMiui10};
        String[] themes = {"a50_70_80", "s8", "s9", "oppo", "oreo", "pie", "xiaomi_miui_10"};
        Class<?>[] screens = {CallActivitySAMSUNG.class, CallActivitySAMSUNG.class, CallActivitySAMSUNG.class,
                CallActivitySAMSUNG.class, CallActivityOreoAndPie.class, CallActivityOreoAndPie.class,
                CallXIAOMI_MIUI_Activity.class};
        for (int i = 0; i < views.length; i++) {
            SetCallScreenActivity screen = open(R.id.selectScreen, SetCallScreenActivity.class);
            click(screen, views[i]);
            assertEquals(themes[i], ThemePrefs.getSelectedTheme());
            for (int view : views) {
                assertEquals(view == views[i], screen.findViewById(view).isSelected());
            }
            assertTrue(open(R.id.selectScreen, SetCallScreenActivity.class).findViewById(views[i]).isSelected());
            MainActivity home = home();
            click(home, R.id.callMeNow);
            next(home, screens[i].asSubclass(Activity.class));
        }
        // The colours are read only after the loop, so they are whatever the last pick left saved.
        assertEquals("#790000", ThemePrefs.getPrimaryColor());
        assertEquals("#440083", ThemePrefs.getSecondaryColor());
    }

    @Test
    public void vibrationSettingDecidesWhetherTheCallVibrates() {
        click(home(), R.id.settings);
        SettingsActivity settings = next(null, SettingsActivity.class);
        // Vibration starts checked. The first click turns it off in ThemePrefs, so the next call
        // must not vibrate; the second click turns it back on.
        assertTrue(settings.vibration.isChecked());
        settings.vibration.performClick();
        assertFalse(ThemePrefs.isVibrationEnabled());
        CallScreenTest.ring("xiaomi_miui_9", CallXIAOMI_MIUI_Activity.class);
        assertFalse(CallScreenTest.vibrating());
        settings.vibration.performClick();
        CallScreenTest.ring("xiaomi_miui_9", CallXIAOMI_MIUI_Activity.class);
        assertTrue(CallScreenTest.vibrating());
    }
}
