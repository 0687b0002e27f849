package app.ui.listeners;

import android.view.View;

import app.common.core.actions.ActionRunner;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallerInfoActivity;

public final class CallerInfoSaveClickListener implements View.OnClickListener {
    public final SetCallerInfoActivity activity;

    public CallerInfoSaveClickListener(SetCallerInfoActivity setCallerInfoActivity) {
        this.activity = setCallerInfoActivity;
    }

    /**
     * The save checks run in SaveCallerInfoListener.run(), not here. A fresh instance is passed on
     * with each click.
     */
    @Override
    public final void onClick(View view) {
        SetCallerInfoActivity setCallerInfoActivity = this.activity;
        ActionRunner.run(new SaveCallerInfoListener(setCallerInfoActivity));
    }
}
