/*
 * The recorder screen, which also serves as the RecorderView. initViews creates the presenter on
 * the records folder and wires the stop, reset, menu and record controls. setRecordControl decides
 * what the record control does from the current microphone permission. The presenter reports back
 * through showTime and onRecordingStopped, while rename and delete change presenter.file directly.
 * onDestroy stops any recording, keeping its file, and shuts down the presenter's executor.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import app.common.core.ui.base.BaseActivity;
import app.ui.listeners.HideKeyboardOnDismissListener;
import app.ui.listeners.RecorderDialogCloseListener;
import app.ui.listeners.RecorderDialogDismissListener;
import app.ui.listeners.RecorderPermissionClickListener;
import app.ui.listeners.RecorderPopupMenuListener;
import app.ui.listeners.RecorderResetDialogListener;
import app.ui.listeners.RecorderStopClickListener;
import app.ui.recorder.RecorderPresenter;
import app.ui.recorder.RecorderView;

/**
 * Records a voice clip; the clip can be renamed or deleted from the menu, and reset discards a
 * recording in progress.
 */
public class AudioRecorderMainActivity extends BaseActivity implements RecorderView {
    /**
     * This request code differs from PermissionRequest.REQUEST_CODE, so the forwarding in
     * BaseActivity ignores the answer and only this class acts on it.
     */
    public static final int RECORD_PERMISSION_CODE = 40;
    public String recordPermission = Manifest.permission.RECORD_AUDIO;
    public RecorderPresenter presenter;
    public TextView time;
    public TextView fileName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_recorder;
    }

    @Override
    public void initViews() {
        // The presenter is created first because the record listener set below calls it.
        presenter = new RecorderPresenter(this, RecordsActivity.recordsFolder(this));
        time = findViewById(R.id.time);
        fileName = findViewById(R.id.fileName);
        findViewById(R.id.stop).setOnClickListener(new RecorderStopClickListener(this));
        // Reset only asks for confirmation; the yes button's listener does the discarding.
        findViewById(R.id.reset).setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage("Discard this recording?")
                .setPositiveButton(R.string.btn_yes, new RecorderResetDialogListener(this))
                .setNegativeButton(R.string.btn_no, RecorderDialogCloseListener.INSTANCE).show());
        findViewById(R.id.more).setOnClickListener(view -> {
            PopupMenu menu = new PopupMenu(this, view);
            menu.inflate(R.menu.menu_recording);
            menu.setOnMenuItemClickListener(new RecorderPopupMenuListener(this));
            menu.show();
        });
        // This runs once at creation and again after each answer to the microphone request.
        setRecordControl();
    }

    /**
     * Without the microphone permission the record control asks for it; with it, it records.
     */
    public void setRecordControl() {
        // The permission is checked on every call, so the control switches to recording as soon as
        // it is granted.
        if (ContextCompat.checkSelfPermission(this, recordPermission) != PackageManager.PERMISSION_GRANTED) {
            findViewById(R.id.record).setOnClickListener(new RecorderPermissionClickListener(this));
            return;
        }
        findViewById(R.id.record).setOnClickListener(view -> {
            try {
                presenter.startRecording();
                // The name is shown right after start, because presenter.file changes only when
                // start succeeds.
                fileName.setText(presenter.getFileName());
            } catch (IOException | RuntimeException e) {
                Toast.makeText(this, "Can't record: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RECORD_PERMISSION_CODE) {
            // The permission is re-read after any answer, granted or denied, so the control always
            // matches it.
            setRecordControl();
        }
    }

    /**
     * Asks for the file's new name; an empty name is refused. With closeOnDone the screen closes
     * after renaming.
     */
    public void renameRecording(String name, File file, boolean closeOnDone) {
        EditText input = new EditText(this);
        input.setText(name);
        // The OK button is given no listener here and gets one after show. That way a refused name
        // keeps the dialog open instead of it closing automatically.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Rename").setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, RecorderDialogCloseListener.INSTANCE).create();
        dialog.setOnDismissListener(new HideKeyboardOnDismissListener(this));
        dialog.show();
        // getButton returns the button only once the dialog is shown, which is why the listener is
        // attached here.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            String newName = input.getText().toString().trim();
            if (newName.isEmpty()) {
                input.setError("Enter a name!");
                return;
            }
            // The check ignores case: clip.M4A is kept as it is, while clip becomes clip.m4a.
            if (!newName.toLowerCase(Locale.US).endsWith(".m4a")) {
                newName += ".m4a";
            }
            File renamed = new File(file.getParentFile(), newName);
            // An existing target is refused before renameTo, so another clip is not overwritten. A
            // false result from renameTo is also refused.
            if (renamed.exists() || !file.renameTo(renamed)) {
                input.setError("Can't rename to " + newName);
                return;
            }
            // The presenter now tracks the renamed file, so a later delete or rename acts on it.
            presenter.file = renamed;
            fileName.setText(renamed.getName());
            dialog.dismiss();
            if (closeOnDone) {
                finish();
            }
        });
    }

    /**
     * Asks before deleting the last clip.
     */
    public void requestDelete() {
        // There is nothing to delete when no clip has been made yet, or it was already deleted or
        // discarded.
        if (presenter.file == null) {
            return;
        }
        new AlertDialog.Builder(this).setMessage("Delete " + presenter.getFileName() + "?")
                .setPositiveButton(R.string.btn_yes, (dialog, which) -> {
                    presenter.file.delete();
                    // The reference is cleared after deleting, so later menu actions find no file
                    // and return.
                    presenter.file = null;
                    fileName.setText("");
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.btn_no, RecorderDialogDismissListener.INSTANCE).show();
    }

    @Override
    public void reset() {
        time.setText(R.string.zero_time);
    }

    @Override
    public void showTime(long seconds) {
        // Shows minutes and seconds as two digits each: 125 s shows as 02:05, and minutes beyond
        // 99 widen the field.
        time.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onRecordingStopped() {
        // After a discard getFileName returns null, which leaves the label empty.
        fileName.setText(presenter.getFileName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing false keeps the clip in progress when the screen is destroyed, rather than
        // deleting it.
        presenter.audioRecorder.stop(false);
        // shutdown lets already-queued executor work finish but accepts no new tasks.
        presenter.executor.shutdown();
    }
}
