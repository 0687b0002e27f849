/*
 * A dialog button handler that dismisses the dialog passed to it. The button index i is ignored,
 * so the same listener can sit on any button.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Holds no state, so this one shared instance serves every dialog. Clicking only dismisses.
 */
public final class HistoryDialogCancelListener implements DialogInterface.OnClickListener {
    public static final HistoryDialogCancelListener INSTANCE = new HistoryDialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
