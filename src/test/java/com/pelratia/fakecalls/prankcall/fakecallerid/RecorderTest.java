/*
 * Tests of recording voice clips and of choosing one for the fake call. Before each test, device
 * media is set up and the records screen is reached through advance settings; the recorder is then
 * opened from that screen. Clips are counted straight from the folder that
 * RecordsActivity.recordsFolder returns, so the file count shows what recording, renaming,
 * deleting and resetting did. The chosen clip is saved through ThemePrefs and checked by ringing a
 * call and answering it.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid;

import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.await;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.click;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.idle;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AudioRecorderMainActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.RecordsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

import app.ui.prefs.ThemePrefs;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    /**
     * The records screen opened before each test. Recorder screens are launched from its recordNew
     * button.
     */
    RecordsActivity records;

    @Before
    public void openRecords() {
        // Sets up CallScreenTest's media before anything can play, then opens the records screen
        // the way a user would.
        new CallScreenTest().deviceMedia();
        records = SettingsTest.open(R.id.recordVoice, RecordsActivity.class);
    }

    AudioRecorderMainActivity recorder() {
        click(records, R.id.recordNew);
        return next(records, AudioRecorderMainActivity.class);
    }

    /**
     * Grants the microphone first, so record starts at once instead of asking. One record followed
     * by one stop leaves exactly one clip.
     */
    AudioRecorderMainActivity recordClip() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        AudioRecorderMainActivity recorder = recorder();
        click(recorder, R.id.record);
        click(recorder, R.id.stop);
        return recorder;
    }

    /**
     * listFiles gives null when the folder is missing. Mapping that to an empty array lets callers
     * count clips before the first recording.
     */
    static File[] clips() {
        File[] files = RecordsActivity.recordsFolder(RuntimeEnvironment.getApplication()).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * The shadow keeps the popup's listener, so an item is chosen by calling that listener with
     * the found menu item rather than by clicking a menu view.
     */
    static void menu(AudioRecorderMainActivity recorder, int item) {
        click(recorder, R.id.more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void recordAsksForMicrophoneThenSavesAClipThatIsListed() {
        AudioRecorderMainActivity recorder = recorder();
        click(recorder, R.id.record);
        // Without the permission, record must ask with request code 40 and create no file.
        assertEquals(40, shadowOf(recorder).getLastRequestedPermission().requestCode);
        assertEquals(0, clips().length);

        recorder = recordClip();
        assertEquals(1, clips().length);
        records.onResume();
        // The list holds one more button than there are clips, with the clip at index 1. Index 0
        // is the no-voice choice used in the last test.
        assertEquals(2, records.records.getChildCount());
        assertEquals(clips()[0].getName(), ((RadioButton) records.records.getChildAt(1)).getText().toString());
    }

    @Test
    public void renameRefusesEmptyNameAndDeleteAsksFirst() {
        AudioRecorderMainActivity recorder = recordClip();
        menu(recorder, R.id.menu_rename);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = (EditText) shadowOf(rename).getView();
        // A blank name must keep the dialog open. A real name closes it, and the file keeps its
        // extension, giving Greeting.m4a.
        name.setText(" ");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(rename.isShowing());
        name.setText("Greeting");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(rename.isShowing());
        assertEquals("Greeting.m4a", clips()[0].getName());

        menu(recorder, R.id.menu_delete);
        // The negative button must keep the file, and only the positive button deletes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, clips().length);
        menu(recorder, R.id.menu_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertArrayEquals(new File[0], clips());
    }

    @Test
    public void resetWhileRecordingDiscardsTheClip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        AudioRecorderMainActivity recorder = recorder();
        click(recorder, R.id.record);
        // The file exists as soon as recording starts, not only after stop.
        assertEquals(1, clips().length);
        click(recorder, R.id.reset);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Reset's cleanup lands on the main thread only later, so the test polls until the file is
        // gone and the timer is cleared.
        await(() -> clips().length == 0 && recorder.presenter.recordingTimer == null);
        assertNull(recorder.presenter.getFilePath());
    }

    @Test
    public void chosenClipPlaysWhenTheCallIsAnsweredAndNonePlaysNothing() {
        recordClip();
        records.onResume();
        records.records.getChildAt(1).performClick();
        Uri clip = Uri.fromFile(clips()[0]);
        assertEquals(clip.toString(), ThemePrefs.getVoiceUri());
        // Registers the clip as playable media, so the player that starts when the call is
        // answered can load it.
        CallScreenTest.register(RuntimeEnvironment.getApplication(), clip);
        CallXIAOMI_MIUI_Activity call = CallScreenTest.ring("xiaomi_miui_9", CallXIAOMI_MIUI_Activity.class);
        CallScreenTest.swipeUp(call.callAttendBtn);
        assertTrue(call.voicePlayer.isPlaying());

        records.records.getChildAt(0).performClick();
        assertEquals("no_voice", ThemePrefs.getVoiceUri());
        call = CallScreenTest.ring("xiaomi_miui_9", CallXIAOMI_MIUI_Activity.class);
        CallScreenTest.swipeUp(call.callAttendBtn);
        // With no_voice saved, answering still works, but no player is created.
        assertTrue(call.answered);
        assertNull(call.voicePlayer);
    }
}
