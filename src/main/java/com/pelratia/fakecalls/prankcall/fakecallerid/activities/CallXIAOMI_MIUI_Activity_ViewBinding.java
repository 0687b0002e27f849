package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

public class CallXIAOMI_MIUI_Activity_ViewBinding implements Unbinder {
  public CallXIAOMI_MIUI_Activity_ViewBinding(CallXIAOMI_MIUI_Activity target, View source) {
    target.endCallBtn = Utils.b(source, R.id.endCallButton, "field 'endCallBtn'", ImageView.class);
    target.callerImage = Utils.b(source, R.id.callerImage, "field 'callerImage'", ImageView.class);
    target.callerName = Utils.b(source, R.id.callerName, "field 'callerName'", TextView.class);
    target.callerNumber = Utils.b(source, R.id.callerNumber, "field 'callerNumber'", TextView.class);
    target.callAttendBtn = Utils.b(source, R.id.attendContainer, "field 'callAttendBtn'", RelativeLayout.class);
    target.callRejectBtn = Utils.b(source, R.id.rejectButton, "field 'callRejectBtn'", ImageView.class);
    target.optionsContainer = Utils.b(source, R.id.optionsContainer, "field 'optionsContainer'", ConstraintLayout.class);
    target.optionsContainer_xiaomi_10 = Utils.b(source, R.id.optionsContainer_xiaomi_10, "field 'optionsContainer_xiaomi_10'", ConstraintLayout.class);
    target.endCallContainer = Utils.b(source, R.id.container, "field 'endCallContainer'", ConstraintLayout.class);
    target.inComingCallTxt = Utils.b(source, R.id.txt, "field 'inComingCallTxt'", TextView.class);
    target.chronometer = Utils.b(source, R.id.timer, "field 'chronometer'", Chronometer.class);
    target.main = Utils.b(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.messageBtn = Utils.b(source, R.id.messageBtn, "field 'messageBtn'", ImageView.class);
    target.keypad = Utils.b(source, R.id.keypad, "field 'keypad'", ImageView.class);
    target.keypadBlack = Utils.b(source, R.id.keypadBlack, "field 'keypadBlack'", ImageView.class);
    target.speaker = Utils.b(source, R.id.speaker, "field 'speaker'", ImageView.class);
    target.speakerBlack = Utils.b(source, R.id.speakerBlack, "field 'speakerBlack'", ImageView.class);
  }

  /**
   * Releases nothing; the fields keep their views until the activity is gone.
   */
  @Override
  public void unbind() {
  }
}
