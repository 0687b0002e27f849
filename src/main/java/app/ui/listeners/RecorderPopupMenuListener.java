/*
 * Handles the recorder's popup menu. The delete item asks the activity to delete the recording.
 * The rename item passes the presenter's current file name and File to renameRecording. Any other
 * item is ignored.
 */
package app.ui.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AudioRecorderMainActivity;

import java.io.File;

public final class RecorderPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AudioRecorderMainActivity activity;

    public RecorderPopupMenuListener(AudioRecorderMainActivity audioRecorderMainActivity) {
        this.activity = audioRecorderMainActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AudioRecorderMainActivity audioRecorderMainActivity = this.activity;
        int itemId = menuItem.getItemId();
        if (itemId != R.id.menu_delete) {
            if (itemId == R.id.menu_rename) {
                String filePath = audioRecorderMainActivity.presenter.getFilePath();
                // With no current file path, rename does nothing.
                if (filePath != null) {
                    audioRecorderMainActivity.renameRecording(audioRecorderMainActivity.presenter.getFileName(), new File(filePath), false);
                }
            }
        } else {
            audioRecorderMainActivity.requestDelete();
        }
        // Returns false, which reports the click as unhandled even when an action ran.
        return false;
    }
}
