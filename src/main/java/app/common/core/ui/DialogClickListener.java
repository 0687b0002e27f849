/*
 * A view click handler bound to one Dialog when constructed; whichever view it is set on dismisses
 * that same dialog.
 */
package app.common.core.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog.
 */
public class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
