/*
 * Connects the home screen's layout to MainActivity. It stores the toolbar and drawer into the
 * activity's fields and attaches a debouncing click listener to thirteen views, each of which
 * forwards the clicked view to OnButtonClick. These thirteen ids match the thirteen cases of that
 * method's switch, so a view added on one side needs a matching entry on the other to do anything.
 * All lookups happen in the constructor and throw if an id is missing from the inflated layout.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * These fields hold the thirteen clickable views, buttons and drawer items alike, kept after
     * lookup so each listener stays reachable from this binding.
     */
    public View settingsButton ;
    public View navCallerInfoItem ;
    public View navShareItem ;
    public View navHistoryItem ;
    public View navQuitItem ;
    public View callerInfoButton ;
    public View scheduleCallButton ;
    public View rateUsButton ;
    public View callMeNowButton ;
    public View historyButton ;
    public View advanceSettingsButton ;
    public View privacyPolicyButton ;
    public View navMoreAppsItem ;

    public MainActivity_ViewBinding (MainActivity activity, View view) {
        // The toolbar and drawer must be present with these types, because initViews uses both
        // right after binding. A missing one throws here, naming the field.
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class) ;
        activity.drawer = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class) ;
        // Each clickable view is found by id alone, since only a click listener is attached. The
        // quoted method name goes into the error if the id is absent.
        this.settingsButton = Utils.findRequiredView(view, R.id.settings, "method 'OnButtonClick'") ;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself on
        // the main thread, so a double tap cannot start the same screen twice. The clicked view,
        // not the root view, is passed on, and OnButtonClick reads its id.
        this.settingsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        // This drawer item and the callerInfo button further down both reach the same listener
        // inside OnButtonClick.
        this.navCallerInfoItem = Utils.findRequiredView(view, R.id.navCallerInfo, "method 'OnButtonClick'") ;
        this.navCallerInfoItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        this.navShareItem = Utils.findRequiredView(view, R.id.nav_share, "method 'OnButtonClick'") ;
        this.navShareItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        this.navHistoryItem = Utils.findRequiredView(view, R.id.nav_history, "method 'OnButtonClick'") ;
        this.navHistoryItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        // A quit press opens the exit screen for result with request code 302, the same path the
        // back button takes.
        this.navQuitItem = Utils.findRequiredView(
                view, R.id.nav_quit, "method 'OnButtonClick'") ;
        this.navQuitItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        this.callerInfoButton = Utils.findRequiredView(view, R.id.callerInfo, "method 'OnButtonClick'") ;
        this.callerInfoButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        this.scheduleCallButton = Utils.findRequiredView(view, R.id.scheduleCall, "method 'OnButtonClick'") ;
        this.scheduleCallButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        this.rateUsButton = Utils.findRequiredView(view, R.id.RateUs, "method 'OnButtonClick'") ;
        this.rateUsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        // Which call screen this button opens depends on the theme value MainActivity holds at the
        // moment of the click.
        this.callMeNowButton = Utils.findRequiredView(view, R.id.callMeNow, "method 'OnButtonClick'") ;
        this.callMeNowButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        this.historyButton = Utils.findRequiredView(view, R.id.history, "method 'OnButtonClick'") ;
        this.historyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        this.advanceSettingsButton = Utils.findRequiredView(view, R.id.advanceSettings, "method 'OnButtonClick'") ;
        this.advanceSettingsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        this.privacyPolicyButton = Utils.findRequiredView(view, R.id.privacyPolicy, "method 'OnButtonClick'") ;
        this.privacyPolicyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
        // This item opens a store search and falls back to a web page when no app handles the
        // market link.
        this.navMoreAppsItem = Utils.findRequiredView(view, R.id.nav_moreApps, "method 'OnButtonClick'") ;
        this.navMoreAppsItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view)
            {
                activity.OnButtonClick(view) ;
            }
        }) ;
    }
    /**
     * unbind has an empty body, so all thirteen listeners stay attached after it is called.
     */
    @Override
    public void unbind ()
    {
    }
}
