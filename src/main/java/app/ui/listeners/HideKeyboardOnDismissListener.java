package app.ui.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AudioRecorderMainActivity;

public final class HideKeyboardOnDismissListener implements DialogInterface.OnDismissListener {
    public final AudioRecorderMainActivity activity;

    public HideKeyboardOnDismissListener(AudioRecorderMainActivity audioRecorderMainActivity) {
        this.activity = audioRecorderMainActivity;
    }

    /**
     * "input_method" is Context.INPUT_METHOD_SERVICE. toggleSoftInput flips the keyboard: it hides
     * it if shown and shows it if hidden. Flag 1 is SHOW_IMPLICIT.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getApplicationContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(1, 0);
        }
    }
}
