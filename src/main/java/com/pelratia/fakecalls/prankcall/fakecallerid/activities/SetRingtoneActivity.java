/*
 * Lets the user keep the default ringtone or pick one from the system ringtone picker. Both paths
 * end in saveRingtone, which writes the name and URI to ThemePrefs and shows the name at once. The
 * picker's answer comes back through onActivityResult, matched by PICK_RINGTONE.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.TextView;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import app.common.core.ui.base.BaseActivity;
import app.ui.prefs.ThemePrefs;

/**
 * The ringtone of the fake calls: the system default, or one chosen in the system's picker.
 */
public class SetRingtoneActivity extends BaseActivity {
    /**
     * Tells the picker's result apart from any other result this activity receives.
     */
    public static final int PICK_RINGTONE = 71;
    public TextView ringtoneName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_ringtone;
    }

    @Override
    public void initViews() {
        ringtoneName = findViewById(R.id.ringtoneName);
        ringtoneName.setText(ThemePrefs.getRingtoneName());
        // Stores the fixed name default_ringtone together with an empty URI.
        findViewById(R.id.defaultRingtone).setOnClickListener(view -> saveRingtone("default_ringtone", ""));
        findViewById(R.id.chooseRingtone).setOnClickListener(view -> {
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            // Limits the picker to ringtones, not notification or alarm sounds.
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
            startActivityForResult(intent, PICK_RINGTONE);
        });
    }

    public void saveRingtone(String name, String uri) {
        ThemePrefs.setRingtoneName(name);
        ThemePrefs.setRingtoneUri(uri);
        ringtoneName.setText(name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or its silent choice, changes nothing.
        if (requestCode == PICK_RINGTONE && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri != null) {
                saveRingtone(uri.getLastPathSegment(), uri.toString());
            }
        }
    }
}
