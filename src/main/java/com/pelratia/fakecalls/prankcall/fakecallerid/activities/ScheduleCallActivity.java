/*
 * Turns an HH:mm time typed by the user into an alarm that opens the call screen of the saved
 * theme. schedule validates both the time and the theme, builds the next occurrence of that time,
 * and then hands a PendingIntent for that screen to AlarmManager before closing.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.core.ui.base.BaseActivity;
import app.ui.prefs.ThemePrefs;

/**
 * Schedules the call that Call me now would place, at a time of day the user enters (HH:mm, 24
 * hours): today, or tomorrow when that time has passed.
 */
public class ScheduleCallActivity extends BaseActivity {
    /**
     * The hour is 0–23 with one or two digits, and the minute is exactly two digits. For example,
     * 7:30 and 07:30 pass, while 25:00 and 7.30 fail. matches() requires the whole trimmed input
     * to fit.
     */
    public static final Pattern TIME = Pattern.compile("([01]?\\d|2[0-3]):([0-5]\\d)");
    public EditText time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule_call;
    }

    @Override
    public void initViews() {
        time = findViewById(R.id.time);
        findViewById(R.id.schedule).setOnClickListener(view -> schedule());
    }

    /**
     * The call screen that Call me now opens for the theme, or null for a theme it does not know.
     */
    public static Class<?> callScreenFor(String theme) {
        // All Galaxy and Oppo themes share the Samsung screen, and both MIUI versions share the
        // Xiaomi screen.
        switch (theme) {
            case "s8":
            case "s9":
            case "s10":
            case "oppo":
            case "a50_70_80":
                return CallActivitySAMSUNG.class;
            case "oreo":
            case "pie":
                return CallActivityOreoAndPie.class;
            case "xiaomi_miui_9":
            case "xiaomi_miui_10":
                return CallXIAOMI_MIUI_Activity.class;
        }
        return null;
    }

    public void schedule() {
        Matcher matcher = TIME.matcher(time.getText().toString().trim());
        Class<?> screen = callScreenFor(ThemePrefs.getSelectedTheme());
        // A bad time and an unknown theme get the same toast, and no alarm is set.
        if (!matcher.matches() || screen == null) {
            Toast.makeText(this, "Enter a time as HH:mm", Toast.LENGTH_SHORT).show();
            return;
        }
        Calendar when = Calendar.getInstance();
        when.set(Calendar.HOUR_OF_DAY, Integer.parseInt(matcher.group(1)));
        when.set(Calendar.MINUTE, Integer.parseInt(matcher.group(2)));
        // Seconds and milliseconds are cleared so the call fires at the start of the minute and
        // the check below compares whole minutes.
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        // For example, at 08:00 an entry of 07:30 is already past, so it moves to 07:30 tomorrow.
        // Because of <=, the current minute also rolls over a day.
        if (when.getTimeInMillis() <= System.currentTimeMillis()) {
            when.add(Calendar.DAY_OF_MONTH, 1);
        }
        // NEW_TASK is set because the alarm starts the activity from outside any task of this
        // screen.
        Intent intent = new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, scheduling the same screen again reuses one
        // PendingIntent, and set() then replaces the earlier alarm for it.
        PendingIntent call = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. set() lets the system deliver the
        // alarm somewhat late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, when.getTimeInMillis(), call);
        Toast.makeText(this, "Call scheduled at " + time.getText().toString().trim(), Toast.LENGTH_SHORT).show();
        finish();
    }
}
