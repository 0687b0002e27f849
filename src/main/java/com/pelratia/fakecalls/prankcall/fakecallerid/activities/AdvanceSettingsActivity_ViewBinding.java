/*
 * ButterKnife binding for AdvanceSettingsActivity. The constructor assigns the toolbar field and
 * attaches a debouncing click listener to each of the three button views. Every listener forwards
 * to the same OnButtonClick, which tells the buttons apart by view id. findRequiredView throws if
 * a view is missing from the layout, so the layout must contain all four ids. unbind has an empty
 * body, so the listeners, the toolbar field and the stored view references stay set after it is
 * called.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

    public class AdvanceSettingsActivity_ViewBinding implements Unbinder {


        public AdvanceSettingsActivity_ViewBinding(final AdvanceSettingsActivity target, View source) {
            target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

            View view;
            view = Utils.findRequiredView(source, R.id.selectRingtone, "method 'OnButtonClick'");
            this.selectRingtoneView = view;
            // DebouncingOnClickListener suppresses rapid repeated clicks before they reach the
            // activity.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.OnButtonClick(clickedView);
                }
            });

            view = Utils.findRequiredView(source, R.id.recordVoice, "method 'OnButtonClick'");
            this.recordVoiceView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.OnButtonClick(clickedView);
                }
            });

            view = Utils.findRequiredView(source, R.id.selectScreen, "method 'OnButtonClick'");
            this.selectScreenView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.OnButtonClick(clickedView);
                }
            });

        }


        /**
         * These fields keep references to the views that received listeners.
         */
        public View selectRingtoneView;
        public View recordVoiceView;
        public View selectScreenView;

        @Override
        public void unbind() {
        }
    }
