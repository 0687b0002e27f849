/*
 * A shared dialog button handler that only dismisses the dialog, the same as
 * RecorderDialogCloseListener. The single stateless INSTANCE can be reused.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class RecorderDialogDismissListener implements DialogInterface.OnClickListener {
    public static final RecorderDialogDismissListener INSTANCE = new RecorderDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
