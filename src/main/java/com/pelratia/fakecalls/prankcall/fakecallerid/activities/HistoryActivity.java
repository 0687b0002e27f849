/*
 * Shows past call records. It binds its views, puts an up arrow in the toolbar, loads the records
 * off the main thread and passes them to an observer, and wires the delete icon to a clear-history
 * listener. The loader, the observer and the listener each receive this activity, so the public
 * fields below are open to them.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.actions.ActionRunner;
import app.common.core.ui.base.BaseActivity;
import app.ui.adapters.HistoryAdapter;
import app.ui.listeners.ClearHistoryClickListener;
import app.ui.listeners.HistoryObserver;
import app.ui.listeners.LoadCallsOnSubscribe;
import app.ui.data.CallRecord;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;
import com.pelratia.fakecalls.prankcall.fakecallerid.database.AppDatabase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HistoryActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView ;

    @BindView(R.id.noDataTxt)
    public TextView textView ;

    @BindView(R.id.toolbar)
    public Toolbar toolbar ;

    @BindView(R.id.delete)
    public ImageView deleteHistory ;

    /**
     * Assigned in initViews before the loader is subscribed, so it is already set when the loader,
     * which gets this activity, starts.
     */
    public AppDatabase database ;

    /**
     * histories and adapter are not assigned in this class, so they stay null until code that is
     * given this activity sets them.
     */
    public List<CallRecord> histories ;

    public HistoryAdapter adapter ;

    @Override
    public void initViews ()
    {
        // Binding comes first because toolbar and deleteHistory are null until it runs.
        ButterKnife.bind(activity) ;
        setSupportActionBar(toolbar) ;
        ActionBar actionBar = getSupportActionBar() ;
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp) ;
            actionBar.setDisplayHomeAsUpEnabled(true) ;
            actionBar.setDisplayShowHomeEnabled(true) ;
        }
        database = AppDatabase.getInstance(getApplication()) ;
        // Loads the call history asynchronously and hands it to the observer
        Observable.create(new LoadCallsOnSubscribe(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryObserver(this)) ;
        deleteHistory.setOnClickListener(new ClearHistoryClickListener(this)) ;
    }

    @Override
    public int getLayoutId ()
    {
        return R.layout.activity_history ;
    }

    @Override
    public void onBackPressed ()
    {
        // Back and the toolbar up arrow both close the screen through ActionRunner, without
        // calling super.onBackPressed.
        ActionRunner.run(this::finish) ;
    }

    @Override
    public boolean onSupportNavigateUp ()
    {
        ActionRunner.run(this::finish) ;
        // Returning true tells the toolbar that the up press was handled.
        return true ;
    }
}
