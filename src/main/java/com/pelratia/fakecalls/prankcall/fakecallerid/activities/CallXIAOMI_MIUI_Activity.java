/*
 * Shows a simulated incoming-call screen styled by the saved call theme, then a simulated in-call
 * screen once the user swipes up on the answer area. initViews hides the in-call controls and
 * loads the caller picture, name and number from ThemePrefs. It then starts the looping ringtone,
 * the vibration and the bouncing answer animation, writes a history record on a background thread
 * and schedules a timeout task. The swipe stops the ringing, may play a voice clip on the call
 * stream, swaps in the controls for the theme and starts the timer. It also sets `answered`, which
 * is the point from which onSensorChanged acts on the proximity wake lock; onResume, onPause and
 * onDestroy register, unregister and clean up the sensor, the lock, the animation and any raised
 * call volume.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import app.call.core.main.shared.listeners.CallTimeoutRunnable;
import app.call.core.main.shared.listeners.EndCallClickListener;
import app.call.core.main.shared.listeners.RejectCallClickListener;
import app.ui.listeners.XiaomiObserver;
import app.ui.listeners.XiaomiPermissionListener;
import app.permission.request.PermissionListener;
import app.ui.data.CallRecord;
import app.ui.prefs.ThemePrefs;
import app.call.core.main.shared.state.CallState;
import app.call.core.main.shared.touch.SwipeTouchListener;
import app.common.core.ui.base.BaseActivity;
import app.permission.request.PermissionRequest;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;
import com.pelratia.fakecalls.prankcall.fakecallerid.database.AppDatabase;
import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CallXIAOMI_MIUI_Activity extends BaseActivity implements SensorEventListener {
    /**
     * Set only by the swipe-up handler, and never cleared here; until then onSensorChanged ignores
     * every reading, so the screen stays lit while the call is ringing.
     */
    public boolean answered = false;
    /**
     * A proximity screen-off lock that is created only when the PowerManager service exists.
     * onSensorChanged acquires and releases it, and onDestroy releases it if it is still held.
     */
    public PowerManager.WakeLock wakeLock;
    public SensorManager sensorManager;
    public Sensor proximitySensor;
    public PowerManager powerManager;
    @BindView(R.id.endCallButton)
    public ImageView endCallBtn;
    @BindView(R.id.keypad)
    public ImageView keypad;
    @BindView(R.id.speaker)
    public ImageView speaker;
    @BindView(R.id.speakerBlack)
    public ImageView speakerBlack;
    @BindView(R.id.callerImage)
    public ImageView callerImage;
    @BindView(R.id.callerName)
    public TextView callerName;
    @BindView(R.id.callerNumber)
    public TextView callerNumber;
    @BindView(R.id.attendContainer)
    public RelativeLayout callAttendBtn;
    @BindView(R.id.rejectButton)
    public ImageView callRejectBtn;
    @BindView(R.id.optionsContainer)
    public ConstraintLayout optionsContainer;
    @BindView(R.id.optionsContainer_xiaomi_10)
    public ConstraintLayout optionsContainer_xiaomi_10;
    @BindView(R.id.container)
    public ConstraintLayout endCallContainer;
    @BindView(R.id.txt)
    public TextView inComingCallTxt;
    @BindView(R.id.timer)
    public Chronometer chronometer;
    @BindView(R.id.main)
    public ConstraintLayout main;
    @BindView(R.id.messageBtn)
    public ImageView messageBtn;
    @BindView(R.id.keypadBlack)
    public ImageView keypadBlack;
    public String savedNumber, savedName;
    public int savedPosition, savedColor, savedIcon;
    public Vibrator vibrator;
    public Handler handler;
    public AudioManager audioManager;
    public MediaPlayer ringtonePlayer;
    public MediaPlayer voicePlayer;
    public AppDatabase database;
    /**
     * Read once in initViews. "xiaomi_miui_9" picks the light control set when the call is
     * answered; any other value gets the `_xiaomi_10` container and the black icons.
     */
    public String theme;
    public ObjectAnimator callAttendAnimation;
    /**
     * Set when answering raised a silent call volume, so destroy can put it and the mode back.
     */
    public boolean callVolumeRaised = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_xiaomi_miui;
    }

    /**
     * Runs the whole ringing setup. Views are hidden, filled and wired before the ring starts, and
     * the history insert and the timeout are queued last.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        keepScreenOn();
        // Binding has to come before any view field is touched; until then every @BindView field
        // is null.
        ButterKnife.bind(activity);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        handler = new Handler();
        theme = ThemePrefs.getCallTheme();
        database = AppDatabase.getInstance(getApplication());

        // A theme other than these two keeps the background from the layout.
        switch (theme) {
            case "xiaomi_miui_9":
                main.setBackground(getResources().getDrawable(R.drawable.bg_xiaomi_miui_9));
                break;
            case "xiaomi_miui_10":
                main.setBackground(getResources().getDrawable(R.drawable.bg_xiaomi_miui_10));
                break;
        }
        // load the proximity sensor manager
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, getLocalClassName());
        }
        // The MIUI 10 background needs dark text, so all four labels are switched to black here;
        // MIUI 9 keeps the colours from the layout.
        if (theme.equals("xiaomi_miui_10")) {
            inComingCallTxt.setTextColor(getResources().getColor(R.color.black));
            callerName.setTextColor(getResources().getColor(R.color.black));
            callerNumber.setTextColor(getResources().getColor(R.color.black));
            chronometer.setTextColor(getResources().getColor(R.color.black));
        }
        // Every in-call control starts hidden. The swipe handler reveals only the set that matches
        // the theme, and endCallContainer stays hidden unless showCallEnded is called.
        endCallBtn.setVisibility(View.GONE);
        keypad.setVisibility(View.GONE);
        keypadBlack.setVisibility(View.GONE);
        speaker.setVisibility(View.GONE);
        speakerBlack.setVisibility(View.GONE);
        optionsContainer_xiaomi_10.setVisibility(View.GONE);
        optionsContainer.setVisibility(View.GONE);
        endCallContainer.setVisibility(View.GONE);
        // On M and later, without storage read access, the picture is not loaded here; the result
        // goes to the listener from permissionListener. Before M, or when access is already
        // granted, a gallery URI can be read right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionRequest.Builder permissionRequest = PermissionRequest.with(this);
                permissionRequest.listener = permissionListener();
                permissionRequest.permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                permissionRequest.request();
            } else {
                loadCallerImage();
            }
        } else {
            loadCallerImage();
        }
        callerName.setText(ThemePrefs.getCallerName());
        callerNumber.setText(ThemePrefs.getCallerNumber());
        //to move attend container of call to top side
        callAttendAnimation = ObjectAnimator.ofFloat(callAttendBtn, "translationY", -100f);
        callAttendAnimation.setDuration(800);
        callAttendAnimation.setRepeatCount(Animation.INFINITE);
        callAttendAnimation.start();
        Uri toneUri;
        // "default_ringtone" is a stored marker for the system ringtone; any other value is parsed
        // as a stored tone URI.
        if (ThemePrefs.getRingtoneName().equals("default_ringtone")) {
            toneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        } else {
            toneUri = Uri.parse(ThemePrefs.getRingtoneUri());
        }

        ringtonePlayer = new MediaPlayer();
        try {
            ringtonePlayer.setDataSource(context, toneUri);
            int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            // AudioManager.MODE_NORMAL is 0, so the tone plays for any ring volume above zero. At
            // volume 0 it stays silent, but vibration below can still run.
            boolean isRinged = ringVolume != AudioManager.MODE_NORMAL;
            if (isRinged) {

                ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
                ringtonePlayer.setLooping(true);
                ringtonePlayer.prepare();
                ringtonePlayer.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 0 ms delay, 1000 ms on, 1000 ms off. A repeat index of 0 loops from the start of the
        // pattern until stopRingtone cancels the vibrator.
        long[] pattern = {0, 1000, 1000};
        if (vibrator != null && ThemePrefs.isVibrationEnabled()) {
            vibrator.vibrate(pattern, 0);
        }
        // Shared static flag that records that a call screen is up.
        CallState.isCallScreenShown = true;
        endCallBtn.setOnClickListener(new EndCallClickListener(this));
        callRejectBtn.setOnClickListener(new RejectCallClickListener(this));
        // Call Answer Button
        callAttendBtn.setOnTouchListener(new SwipeTouchListener(this) {
            @Override
            public void onSwipeUp() {
                // Stops the tone and the vibration, and stops the bounce, before `answered` is
                // set, so the proximity handling only begins once the call is answered.
                stopRingtone();
                callAttendAnimation.cancel();
                answered = true;
                // "no_voice" is a stored marker for no clip; the call then goes on silent, with
                // only the timer running.
                if (!ThemePrefs.getVoiceUri().equals("no_voice")) {
                    Uri toneUri = Uri.parse(ThemePrefs.getVoiceUri());
                    voicePlayer = new MediaPlayer();
                    try {
                        voicePlayer.setDataSource(CallXIAOMI_MIUI_Activity.this.context, toneUri);
                        // The volume is raised only from zero, and callVolumeRaised is set so
                        // onDestroy can put the volume back to 0 and the mode back to normal. A
                        // non-zero volume is left unchanged.
                        if (audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) == 0) {
                            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 50, 0);
                            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                            callVolumeRaised = true;
                        }
                        voicePlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                        voicePlayer.setLooping(false);
                        voicePlayer.prepare();
                        voicePlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                messageBtn.setVisibility(View.GONE);
                endCallBtn.setVisibility(View.VISIBLE);
                inComingCallTxt.setVisibility(View.GONE);
                chronometer.setVisibility(View.VISIBLE);
                if (theme.equals("xiaomi_miui_9")) {
                    optionsContainer.setVisibility(View.VISIBLE);
                    keypad.setVisibility(View.VISIBLE);
                    speaker.setVisibility(View.VISIBLE);
                } else {
                    optionsContainer_xiaomi_10.setVisibility(View.VISIBLE);
                    keypadBlack.setVisibility(View.VISIBLE);
                    speakerBlack.setVisibility(View.VISIBLE);
                }

                callAttendBtn.setVisibility(View.GONE);
                callRejectBtn.setVisibility(View.GONE);
                //start the chronometer
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
            }
        });
        // Each call is kept in the history with the time and date it came in.
        Date now = new Date();
        CallRecord call = new CallRecord(ThemePrefs.getCallerImage(), ThemePrefs.getCallerName(), ThemePrefs.getCallerNumber(),
                new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(now),
                new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(now));
        // The insert runs on an IO thread, and its result is delivered on the main thread to the
        // XiaomiObserver from callObserver.
        Observable.fromCallable(() -> database.callDao().insert(call)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(callObserver());
        // Posted 50,000 ms (50 s) after setup on a new Handler, not on the `handler` field, so
        // nothing in this class cancels it.
        new Handler().postDelayed(new CallTimeoutRunnable(this), 50000);
    }

    /**
     * The listener of this screen's storage permission request.
     */
    public PermissionListener permissionListener() {
        return new XiaomiPermissionListener(this);
    }

    /**
     * The observer of this screen's history insert.
     */
    public Observer callObserver() {
        return new XiaomiObserver(this);
    }

    /**
     * Turns the screen into the ended state: a white background, black labels, the "call ended"
     * text in the status label and the end-call container shown.
     */
    public void showCallEnded() {
        main.setBackgroundColor(getResources().getColor(R.color.white));
        inComingCallTxt.setTextColor(getResources().getColor(R.color.black));
        inComingCallTxt.setText(R.string.callEnded);
        endCallContainer.setVisibility(View.VISIBLE);
        callerName.setTextColor(getResources().getColor(R.color.black));
        callerNumber.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Called from both initViews and onResume.
     */
    public final void keepScreenOn() {
        Window window = activity.getWindow();
        // These flags keep the screen lit, and let the window show over the lock screen and turn
        // the display on, so the call can appear on a locked or sleeping device.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // Hide the navigation and status bars.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // Immersive sticky mode lets a swipe from the edge show the bars for a moment, after which
        // they hide again.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * The saved image value is either "no_image", one of the preset names saved by
     * CharacterSelectionActivity, or anything else, which is treated as a URI for Glide. The
     * presets are compared with localized strings, so a change of language can send a saved preset
     * name to Glide.
     */
    public void loadCallerImage() {
        if (ThemePrefs.getCallerImage().equals("no_image")) {
            callerImage.setImageResource(R.drawable.ic_person);
        } else if (ThemePrefs.getCallerImage().equals(getResources().getString(R.string.girl_friend))) {
            callerImage.setImageResource(R.drawable.gf);
        } else if (ThemePrefs.getCallerImage().equals(getResources().getString(R.string.boy_friend))) {
            callerImage.setImageResource(R.drawable.boyfriend);
        } else if (ThemePrefs.getCallerImage().equals(getResources().getString(R.string.police))) {
            callerImage.setImageResource(R.drawable.police);
        } else if (ThemePrefs.getCallerImage().equals(getResources().getString(R.string.pizza))) {
            callerImage.setImageResource(R.drawable.pizza);
        }else if (ThemePrefs.getCallerImage().equals(getResources().getString(R.string.mom))) {
            callerImage.setImageResource(R.drawable.mom);
        }else if (ThemePrefs.getCallerImage().equals(getResources().getString(R.string.dad))) {
            callerImage.setImageResource(R.drawable.dad);
        }else if (ThemePrefs.getCallerImage().equals(getResources().getString(R.string.shahid_afridi))) {
            callerImage.setImageResource(R.drawable.shahid_afridi);
        }else {
            Glide.with(context).load(Uri.parse(ThemePrefs.getCallerImage())).into(callerImage);
        }
    }

    /**
     * Can run more than once, since the player is nulled after release. A player that never
     * started, such as one left unprepared at ring volume 0, is released without stop. Vibration
     * is cancelled even if the ringtone never started.
     */
    public void stopRingtone() {
        try {
            if (ringtonePlayer != null) {
                if (ringtonePlayer.isPlaying()) {
                    ringtonePlayer.stop();
                }
                ringtonePlayer.release();
                ringtonePlayer = null;
            }
        } catch (Exception ignore) {
        }
        vibrator.cancel();
    }

    /**
     * Releases the voice clip first, then the ringtone and the vibration, and finishes without
     * calling super.
     */
    @Override
    public void onBackPressed() {
        try {
            if (voicePlayer != null) {
                if (voicePlayer.isPlaying()) {
                    voicePlayer.stop();
                }
                voicePlayer.release();
                voicePlayer = null;
            }
        } catch (Exception ignore) {
        }
        stopRingtone();
        finish();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Before the answer, the wake lock is never taken, even if the phone is held to the ear
        // while ringing.
        if (!answered) {
            return;
        }
        // A reading below the sensor's maximum range is near: it acquires the lock, and a far
        // reading releases it. 1000 * 60 * 30 = 1,800,000 ms caps how long the lock can stay held.
        boolean near = event.values[0] < proximitySensor.getMaximumRange();
        if (near && !wakeLock.isHeld()) {
            wakeLock.acquire(1000 * 60 * 30L /*30 minutes*/);
        } else if (!near && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * To register the proximity sensor.
     */

    @Override
    public void onResume() {
        super.onResume();
        keepScreenOn();
        // Registers this activity again on every resume, which pairs with the unregister in
        // onPause.
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * To unregister the proximity sensor.
     */

    @Override
    public void onPause() {
        super.onPause();
        try {
            sensorManager.unregisterListener(this);
        } catch (Exception e) {
        }
    }

    /**
     * To unregister the proximity sensor, release its wake lock, stop the answer animation and put
     * back a call volume and mode that answering raised.
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            sensorManager.unregisterListener(this);
        } catch (Exception e) {
        }
        // The null check covers a device without a PowerManager service, where no lock was ever
        // made.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        callAttendAnimation.cancel();
        if (callVolumeRaised) {
            // Puts back the zero volume that was found before answering; a volume raised by
            // something else is not tracked.
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }
}
