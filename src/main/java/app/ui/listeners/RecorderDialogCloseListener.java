/*
 * A shared dialog button handler that only dismisses the dialog. It holds no state, so the single
 * INSTANCE can serve many dialogs.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class RecorderDialogCloseListener implements DialogInterface.OnClickListener {
    public static final RecorderDialogCloseListener INSTANCE = new RecorderDialogCloseListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
