/*
 * Robolectric tests of the fake call flow started from the home screen: ringing, answering,
 * ending, rejecting, timing out, vibration, the Samsung colours and scheduling. deviceMedia
 * registers media for the default ringtone and a voice clip so the shadow players can prepare and
 * play. It also drops the database singleton so row counts start from zero. ring saves a theme,
 * presses Call me now and returns the screen it opened, while the other helpers drive touch,
 * looper time and the vibrator shadow.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid;

import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.await;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.click;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.home;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivityOreoAndPie;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivitySAMSUNG;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.ScheduleCallActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.database.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Calendar;

import app.ui.prefs.ThemePrefs;

@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    static final Uri VOICE = Uri.parse("file:///data/voice.m4a");
    Application app;

    @Before
    public void deviceMedia() {
        app = RuntimeEnvironment.getApplication();
        // With the singleton dropped, the next getInstance builds a database for this test's
        // application.
        AppDatabase.instance = null;
        register(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        register(app, VOICE);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    static void register(Context context, Uri uri) {
        // ShadowMediaPlayer only plays sources it has been told about; this one gets a 60000 ms
        // duration and a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Call me now with the theme saved, and the call screen it opens.
     */
    static <T extends CallXIAOMI_MIUI_Activity> T ring(String theme, Class<T> screen) {
        // init runs first so ThemePrefs is bound to the current test's application before the
        // theme is written.
        ThemePrefs.init(RuntimeEnvironment.getApplication());
        ThemePrefs.saveTheme(theme);
        click(home(), R.id.callMeNow);
        return Screens.next(null, screen);
    }

    static boolean vibrating() {
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    static void swipeUp(View view) {
        // Presses at y=600 and releases at y=100 50 ms later, a 500-pixel upward drag in the
        // view's own coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    static void after(long seconds) {
        // Advances the main looper's clock, which runs posted and delayed work that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    int rows() throws Exception {
        // Runs off the main thread, because Room refuses queries on it unless the builder allows
        // them, and this builder does not.
        return offMain(() -> AppDatabase.getInstance(app).callDao().db.query("SELECT * FROM Calls", null).getCount());
    }

    @Test
    public void eachScreenRingsAnswersPlaysVoiceAndEnds() throws Exception {
        String[] themes = {"xiaomi_miui_9", "s8", "oreo"};
        Class<?>[] screens = {CallXIAOMI_MIUI_Activity.class, CallActivitySAMSUNG.class, CallActivityOreoAndPie.class};
        // One theme for each screen class. The database is kept across passes, so each new call
        // adds one row.
        for (int i = 0; i < themes.length; i++) {
            ThemePrefs.setCallerName("Mom");
            ThemePrefs.setCallerNumber("+92 300 1234567");
            ThemePrefs.setVoiceUri(VOICE.toString());
            @SuppressWarnings("unchecked")
            CallXIAOMI_MIUI_Activity call = ring(themes[i], (Class<CallXIAOMI_MIUI_Activity>) screens[i]);
            assertEquals("Mom", call.callerName.getText().toString());
            assertEquals("+92 300 1234567", call.callerNumber.getText().toString());
            assertTrue(call.ringtonePlayer.isPlaying());
            assertTrue(vibrating());
            final int calls = i + 1;
            // The call record is written asynchronously, so the test waits until the count reaches
            // this call's number: 1, then 2, then 3.
            await(() -> rows() == calls);

            swipeUp(call.callAttendBtn);
            assertTrue(call.answered);
            assertFalse(vibrating());
            assertEquals(View.VISIBLE, call.chronometer.getVisibility());
            // Only the xiaomi_miui_9 screen (i == 0) shows optionsContainer; the s8 and oreo
            // screens show optionsContainer_xiaomi_10 and hide the other.
            assertEquals(View.VISIBLE, (i == 0 ? call.optionsContainer : call.optionsContainer_xiaomi_10).getVisibility());
            assertEquals(View.GONE, (i == 0 ? call.optionsContainer_xiaomi_10 : call.optionsContainer).getVisibility());
            assertTrue(call.voicePlayer.isPlaying());

            call.endCallBtn.performClick();
            assertEquals(View.VISIBLE, call.endCallContainer.getVisibility());
            assertEquals(call.getString(R.string.callEnded), call.inComingCallTxt.getText().toString());
            // The ended state stays up until two seconds of looper time pass; then the activity
            // finishes and its voice player is released.
            assertFalse(call.isFinishing());
            after(2);
            assertTrue(call.isFinishing());
            assertNull(call.voicePlayer);
        }
    }

    @Test
    public void rejectAndTimeoutEndARingingCallOnly() {
        CallXIAOMI_MIUI_Activity rejected = ring("xiaomi_miui_10", CallXIAOMI_MIUI_Activity.class);
        // Rejecting while ringing closes the screen at once and stops both the ringtone and the
        // vibration.
        rejected.callRejectBtn.performClick();
        assertTrue(rejected.isFinishing());
        assertNull(rejected.ringtonePlayer);
        assertFalse(vibrating());

        CallXIAOMI_MIUI_Activity ringing = ring("xiaomi_miui_10", CallXIAOMI_MIUI_Activity.class);
        // The screen is still open after 45 seconds of ringing and finished by 51 seconds, so the
        // unanswered timeout falls between those.
        after(45);
        assertFalse(ringing.isFinishing());
        after(6);
        assertTrue(ringing.isFinishing());
        assertFalse(vibrating());

        CallXIAOMI_MIUI_Activity answered = ring("pie", CallActivityOreoAndPie.class);
        swipeUp(answered.callAttendBtn);
        // Once the call is answered, the ringing timeout no longer closes it, even after 60
        // seconds.
        after(60);
        assertFalse(answered.isFinishing());
    }

    @Test
    public void answerControlStaysInViewAsItRises() {
        CallXIAOMI_MIUI_Activity call = ring("xiaomi_miui_9", CallXIAOMI_MIUI_Activity.class);
        Rect shown = new Rect();
        float highest = 0;
        // Sixteen steps of 50 ms cover 800 ms of the answer button's rise. At every step the whole
        // button must stay on screen, and the highest point, the most negative translationY, must
        // be about 100 pixels up (±5).
        for (int step = 0; step < 16; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            highest = Math.min(highest, call.callAttendBtn.getTranslationY());
            assertTrue(call.callAttendBtn.getGlobalVisibleRect(shown));
            assertEquals(call.callAttendBtn.getHeight(), shown.height());
        }
        assertEquals(-100f, highest, 5f);
    }

    @Test
    public void vibrationOffRingsWithoutVibrating() {
        ThemePrefs.init(app);
        ThemePrefs.setVibrationEnabled(false);
        // Vibration was turned off before the call, so the ringtone plays with no vibration.
        CallXIAOMI_MIUI_Activity call = ring("a50_70_80", CallActivitySAMSUNG.class);
        assertTrue(call.ringtonePlayer.isPlaying());
        assertFalse(vibrating());
    }

    @Test
    public void samsungScreenShowsSavedColours() {
        ThemePrefs.init(app);
        ThemePrefs.setPrimaryColor("#5fb76f");
        ThemePrefs.setSecondaryColor("#2c986a");
        CallXIAOMI_MIUI_Activity call = ring("s9", CallActivitySAMSUNG.class);
        // getColors returns the gradient's stops in order, so index 0 is the top colour.
        int[] colors = ((GradientDrawable) call.main.getBackground()).getColors();
        assertEquals(Color.parseColor("#5fb76f"), colors[0]);
        assertEquals(Color.parseColor("#2c986a"), colors[1]);
    }

    @Test
    public void scheduledCallOpensThemeScreenAtTheTimeEntered() throws Exception {
        ThemePrefs.init(app);
        ThemePrefs.saveTheme("oppo");
        click(home(), R.id.scheduleCall);
        ScheduleCallActivity schedule = Screens.next(null, ScheduleCallActivity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // An empty entry, an out-of-range hour and a wrong separator must each be refused with a
        // toast and no alarm.
        for (String bad : new String[]{"", "25:00", "7.30"}) {
            ((EditText) schedule.findViewById(R.id.time)).setText(bad);
            click(schedule, R.id.schedule);
            assertEquals("Enter a time as HH:mm", ShadowToast.getTextOfLatestToast());
            assertNull(alarms.getNextScheduledAlarm());
        }
        ((EditText) schedule.findViewById(R.id.time)).setText("07:30");
        click(schedule, R.id.schedule);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, when.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, when.get(Calendar.MINUTE));
        // The alarm is later than now, whether it lands today or tomorrow depending on when the
        // test runs.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(schedule.isFinishing());
        // Firing the alarm's PendingIntent starts the activity, and the oppo theme maps to the
        // Samsung screen.
        alarm.operation.send();
        assertEquals(CallActivitySAMSUNG.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
