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
     * "input_method" is Context.INPUT_METHOD_SERVICE. The keyboard is hidden from the activity's
     * window; one already hidden stays hidden.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getApplicationContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
