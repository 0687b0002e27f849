/*
 * Settings screen with a toolbar and three buttons, each opening another screen. initViews binds
 * views through ButterKnife before calling setSupportActionBar, because toolbar is null until
 * binding fills it. Clicks reach OnButtonClick, which picks the destination from the clicked
 * view's id.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import app.common.core.ui.base.BaseActivity;
import app.support.android.navigation.ActivityStarter;

public class AdvanceSettingsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_advance_settings;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(activity);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar !=null){
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }
    @BindView(R.id.toolbar) public Toolbar toolbar;

    /**
     * Views whose ids match no case are ignored.
     */
    @OnClick
    public void OnButtonClick(View v){
        switch (v.getId()){

            case R.id.selectRingtone:

                ActivityStarter.start(context, SetRingtoneActivity.class);

                break;
            case R.id.recordVoice:

                // This local variable hides the inherited context field that the other cases use.
                // FLAG_ACTIVITY_SINGLE_TOP reuses RecordsActivity if it is already on top instead
                // of stacking a second copy.
                Context context = AdvanceSettingsActivity.this.getApplicationContext();
                Intent intent = new Intent(context , RecordsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                break;
            case R.id.selectScreen:

                ActivityStarter.start(this.context, SetCallScreenActivity.class);

                break;

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;

    }
}
