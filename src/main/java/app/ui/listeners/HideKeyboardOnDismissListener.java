/*
 * Hides the soft keyboard when the dialog this listener is attached to is dismissed. It uses the
 * window token of AudioRecorderMainActivity's decor view.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AudioRecorderMainActivity;

public final class HideKeyboardOnDismissListener implements DialogInterface.OnDismissListener {
    public final AudioRecorderMainActivity activity;

    public HideKeyboardOnDismissListener(AudioRecorderMainActivity audioRecorderMainActivity) {
        this.activity = audioRecorderMainActivity;
    }

    /**
     * The keyboard is hidden from the activity's window; one already hidden stays hidden.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // getSystemService may return null, so the check below skips hiding instead of failing.
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The decor view's token identifies the activity's window. Flag 0 asks for no special
            // hide behaviour.
            inputMethodManager.hideSoftInputFromWindow(this.activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
