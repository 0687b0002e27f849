/*
 * Lists the voice clips in the app's private records folder as radio buttons, with a "no voice"
 * choice first. The checked button's URI is saved as the voice to play. The list is rebuilt on
 * every resume, so clips made in the recorder screen, which the record button opens, appear on
 * return.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.content.Context;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import java.io.File;
import java.util.Arrays;

import app.common.core.ui.base.BaseActivity;
import app.support.android.navigation.ActivityStarter;
import app.ui.prefs.ThemePrefs;

/**
 * The recorded voice clips: the one chosen plays when a fake call is answered, or none.
 */
public class RecordsActivity extends BaseActivity {
    public RadioGroup records;

    public static File recordsFolder(Context context) {
        // The folder sits under the app's internal files directory and may not exist yet;
        // listFiles then returns null, which onResume handles.
        return new File(context.getFilesDir(), "records");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_records;
    }

    @Override
    public void initViews() {
        records = findViewById(R.id.records);
        findViewById(R.id.recordNew).setOnClickListener(view -> ActivityStarter.start(context, AudioRecorderMainActivity.class));
    }

    /**
     * Lists the clips again, as the recorder may have added, renamed or deleted one.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The listener is detached before rebuilding, so neither removing the old buttons nor
        // checking the saved choice in addChoice writes the preference again.
        records.setOnCheckedChangeListener(null);
        records.removeAllViews();
        addChoice(getString(R.string.no_voice), "no_voice");
        File[] files = recordsFolder(this).listFiles();
        if (files != null) {
            // All files share one folder, so sorting by path gives name order.
            Arrays.sort(files);
            for (File file : files) {
                addChoice(file.getName(), Uri.fromFile(file).toString());
            }
        }
        // Each button's tag holds its voice URI, so the checked id leads straight to the value to
        // save.
        records.setOnCheckedChangeListener((group, checkedId) ->
                ThemePrefs.setVoiceUri((String) group.findViewById(checkedId).getTag()));
    }

    public void addChoice(String label, String voiceUri) {
        RadioButton button = new RadioButton(this);
        button.setText(label);
        button.setTag(voiceUri);
        records.addView(button);
        // Each file URI differs from no_voice and from every other file's URI, so at most one
        // button matches the saved value. If the saved clip was deleted, none is checked.
        button.setChecked(voiceUri.equals(ThemePrefs.getVoiceUri()));
    }
}
