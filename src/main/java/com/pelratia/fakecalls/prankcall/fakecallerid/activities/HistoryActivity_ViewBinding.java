/*
 * Looks up the history screen's toolbar, list, text view and delete icon under the root view and
 * stores each one into the matching activity field. A missing id or a wrong type throws at bind
 * time, naming the field. No click listeners are attached here.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

public class HistoryActivity_ViewBinding implements Unbinder {
    public HistoryActivity_ViewBinding (HistoryActivity activity, View view) {
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class) ;
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class) ;
        activity.textView = Utils.findRequiredViewAsType(view, R.id.noDataTxt, "field 'textView'", TextView.class) ;
        activity.deleteHistory = Utils.findRequiredViewAsType(view, R.id.delete, "field 'deleteHistory'", ImageView.class) ;
    }
    @Override
    public void unbind ()
    {
    }
}
