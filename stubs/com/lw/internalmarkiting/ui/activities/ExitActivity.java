// Stand-in for the maker's cross-promotion exit screen, which can't be had here: it only asks
// whether to quit. Yes answers RESULT_OK, no answers RESULT_CANCELED.
package com.lw.internalmarkiting.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class ExitActivity extends Activity {
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new AlertDialog.Builder(this)
                .setMessage("Do you want to quit?")
                .setCancelable(false)
                .setPositiveButton("Yes", (d, which) -> close(RESULT_OK))
                .setNegativeButton("No", (d, which) -> close(RESULT_CANCELED))
                .show();
    }

    private void close(int result) {
        setResult(result);
        finish();
    }
}
