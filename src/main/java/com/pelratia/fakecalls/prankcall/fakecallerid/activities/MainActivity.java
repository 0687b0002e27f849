/*
 * Home screen with a side drawer. initViews binds the views, swaps the drawer toggle's arrow for a
 * menu icon with its own click listener, and requests a storage permission and the contacts
 * permission. Every button and drawer item lands in OnButtonClick, which switches on the view id
 * to start a screen, run a listener, open the store, share a link or show the privacy dialog, and
 * then closes the drawer. Quitting goes through an exit screen started for result, and only its OK
 * answer ends the task. The theme value, reread on each resume, picks the call screen.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.common.core.AppUtils;
import app.common.core.actions.ActionRunner;
import app.common.core.errors.EmailNotFoundException;
import app.common.core.ui.DialogClickListener;
import app.common.core.ui.base.BaseActivity;
import app.ui.listeners.DrawerToggleClickListener;
import app.ui.listeners.OpenAdvanceSettingsListener;
import app.ui.listeners.OpenCallerInfoListener;
import app.ui.listeners.OpenHistoryListener;
import app.fakecalls.prank.caller.core.listeners.StoragePermissionListener;
import app.ui.prefs.ThemePrefs;
import app.permission.request.PermissionRequest;
import app.support.android.navigation.ActivityStarter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelratia.fakecalls.prankcall.fakecallerid.App;
import com.pelratia.fakecalls.prankcall.fakecallerid.R;
import com.lw.internalmarkiting.ui.activities.ExitActivity;

import java.io.IOException;

public class MainActivity extends BaseActivity {
    /**
     * Holds the permission name picked in initViews: the write permission on Pie and below, the
     * read permission above.
     */
    public String storagePermission ;

    /**
     * Holds the value from ThemePrefs.getSelectedTheme() and is refreshed in onResume.
     * OnButtonClick switches on it to pick the call screen.
     */
    public String deviceModel ;

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer ;

    @BindView(R.id.toolbar)
    public Toolbar toolbar ;

    @Override
    public void initViews ()
    {
        // Binding must run before the toolbar and drawer are used below, because both are null
        // until then.
        ButterKnife.bind(activity) ;
        setSupportActionBar(toolbar) ;
        // The empty title keeps the toolbar free of the activity label.
        setTitle("") ;
        deviceModel = ThemePrefs.getSelectedTheme() ;
        final ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                activity, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) ;
        // Show the custom menu icon instead of the drawer arrow indicator
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false) ;
        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu) ;
        // With the drawer indicator off, the toggle no longer opens the drawer on its own; toolbar
        // navigation clicks go to this listener instead.
        actionBarDrawerToggle.setToolbarNavigationClickListener(new DrawerToggleClickListener(this)) ;
        // Register the toggle with the drawer and sync it with the drawer's current state
        drawer.addDrawerListener(actionBarDrawerToggle) ;
        actionBarDrawerToggle.syncState() ;
        // Example: when isAndroidPieOrBelow() returns true, the write permission is requested;
        // otherwise the read permission is requested.
        String sdk = App.isAndroidPieOrBelow() ? "android.permission.WRITE_EXTERNAL_STORAGE" : "android.permission.READ_EXTERNAL_STORAGE" ;
        storagePermission = sdk ;
        // The listener and the permissions are set as builder fields before request() is called.
        // The storage permission and the contacts permission are asked for together in one
        // request.
        final PermissionRequest.Builder builder = PermissionRequest.with(context) ;
        builder.listener =
                new StoragePermissionListener(this) ;
        builder.permissions = new String[]{storagePermission, "android.permission.READ_CONTACTS"} ;
        builder.request() ;
    }

    @OnClick
    public void OnButtonClick (View view)
    {
        // Each case matches one id the binding attaches. After the switch, the drawer is closed
        // whichever branch ran.
        switch (view.getId()) {
            case R.id.scheduleCall :
            {
                ActivityStarter.start(context, ScheduleCallActivity.class) ;
                break ;
            }
            case R.id.settings :
                ActivityStarter.start(context, SettingsActivity.class) ;
                break ;
            case R.id.nav_history :
                ActionRunner.run(new OpenHistoryListener(this)) ;
                break ;
            case R.id.nav_quit :
            {
                // Request code 302 is the value onActivityResult checks. The back button uses the
                // same code, so both routes end the app the same way.
                ComponentActivity exitHost = activity ;
                exitHost.startActivityForResult(new Intent(exitHost, ExitActivity.class), 302) ;
                break ;
            }
            // callerInfo and navCallerInfo run the same listener, so the button and the drawer
            // item behave alike.
            case R.id.callerInfo :
                ActionRunner.run(
                        new OpenCallerInfoListener(this)) ;
                break ;
            case R.id.RateUs :
                AppUtils.rateApp(context) ;
                break ;
            case R.id.nav_moreApps :
            {
                // Opens the developer page in an app that handles the market scheme.
                // ActivityNotFoundException, thrown when no app handles that scheme, falls back to
                // a web page.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://search?q=pub:Blue+Ray+Apps"))) ;
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/developer?id=" + "Blue+Ray+Apps"))) ;
                }
                break ;
            }
            case R.id.callMeNow :
            {
                // Maps the theme value to a call screen. For example, "pie" starts
                // CallActivityOreoAndPie, five values start CallActivitySAMSUNG, and two start
                // CallXIAOMI_MIUI_Activity. A value with no case starts nothing, but the drawer
                // still closes.
                switch (deviceModel) {
                    case "s8" :
                    case "s9" :
                    case "s10" :
                    case "oppo" :
                    {
                        ActivityStarter.start(context, CallActivitySAMSUNG.class) ;
                        break ;
                    }
                    case "oreo" :
                    case "pie" :
                    {
                        ActivityStarter.start(context, CallActivityOreoAndPie.class) ;
                        break ;
                    }
                    case "a50_70_80" :
                        ActivityStarter.start(context, CallActivitySAMSUNG.class) ;
                        break ;
                    case "xiaomi_miui_9" :
                    case "xiaomi_miui_10" :
                        ActivityStarter.start(context, CallXIAOMI_MIUI_Activity.class) ;
                        break ;
                }
                break ;
            }
            case R.id.nav_share :
            {
                // The share text is a fixed message followed by a store link built from this app's
                // package name. The title is the app label taken from labelRes, and the chooser
                // lets the user pick the target app.
                Context shareContext = activity ;
                Intent intent = new Intent("android.intent.action.SEND") ;
                intent.setType("text/plain") ;
                intent.putExtra("android.intent.extra.TITLE",
                        shareContext.getString(shareContext.getApplicationInfo().labelRes)) ;
                String link = "https://play.google.com/store/apps/details?id=" + shareContext.getPackageName() ;
                intent.putExtra("android.intent.extra.TEXT", "Have fun with Fake Calls!!! " + link) ;
                shareContext.startActivity(Intent.createChooser(intent, "Choose one")) ;
                break ;
            }
            case R.id.privacyPolicy :
            {
                Context policyContext = context ;
                try {
                    // The dialog uses the click's context and has no title bar. It can be
                    // dismissed with back or with its button.
                    Dialog dialog = new Dialog(policyContext, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth) ;
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) ;
                    dialog.setContentView(R.layout.privacypolicy) ;
                    dialog.setCancelable(true) ;
                    Button button = (Button) dialog.findViewById(R.id.gotIt) ;
                    TextView textView = (TextView) dialog.findViewById(R.id.textView) ;
                    // The policy text is a format string. String.format fills it with the
                    // developer name first and the contact e-mail second, and the result is
                    // rendered as HTML.
                    String policyText = AppUtils.getPrivacyPolicyText(policyContext) ;
                    String developerName = AppUtils.getDeveloperName(policyContext.getPackageName()) ;
                    Object[] formatArgs = new Object[2] ;
                    formatArgs[0] = developerName ;
                    // Each developer account has its own contact e-mail in the policy text
                    String email ;
                    // The developer name is derived from the package name. A name with no case
                    // throws EmailNotFoundException, so a new account needs its own case here.
                    switch (developerName) {
                        case "Alex Sample" :
                            email = "alex.sample@mail.example" ;
                            break ;
                        case "Blue Ray Apps" :
                            email = "contact.one@mail.example" ;
                            break ;
                        case "Lash Pash Apps" :
                            email = "contact.two@mail.example" ;
                            break ;
                        case "Logic Worms Apps" :
                            email = "contact.three@mail.example" ;
                            break ;
                        case "Technologics" :
                            email = "contact.four@mail.example" ;
                            break ;
                        case "Soft Technologiz" :
                            email = "contact.five@mail.example" ;
                            break ;
                        case "Smart Gorilla" :
                            email = "contact.six@mail.example" ;
                            break ;
                        default :
                            throw new EmailNotFoundException("Email for this account is not found. If this is a new account then add new case for this account.") ;
                    }
                    formatArgs[1] = email ;
                    textView.setText(Html.fromHtml(String.format(policyText, formatArgs))) ;
                    button.setOnClickListener(new DialogClickListener(dialog)) ;
                    // The cast assumes the click context is an Activity. The dialog is shown only
                    // while that activity is not finishing, because showing it on a closing window
                    // can fail.
                    if (!((Activity) policyContext).isFinishing()) {
                        dialog.show() ;
                    }
                } catch (IOException e) {
                    // The dialog is not shown when its text can't be built
                }
                break ;
            }
            case R.id.navCallerInfo :
                ActionRunner.run(
                        new OpenCallerInfoListener(this)) ;
                break ;
            case R.id.history :
                ActivityStarter.start(context, HistoryActivity.class) ;
                break ;
            case R.id.advanceSettings :
                ActionRunner.run(
                        new OpenAdvanceSettingsListener(this)) ;
                break ;
        }
        // Runs after every case, including those that start another screen, so the drawer is
        // already shut when the user comes back.
        drawer.closeDrawer(GravityCompat.START) ;
    }

    @Override
    public void onBackPressed ()
    {
        // Back does not finish directly. It opens the exit screen with request code 302, the same
        // as the quit drawer item.
        ComponentActivity exitHost = activity ;
        exitHost.startActivityForResult(new Intent(exitHost, ExitActivity.class), 302) ;
    }

    @Override
    public int getLayoutId ()
    {
        return R.layout.activity_main ;
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data) ;
        // Only when the exit screen answers request 302 with RESULT_OK are this activity and those
        // below it in the task finished. Any other result keeps the home screen open.
        if (requestCode == 302 && resultCode == RESULT_OK)
            finishAffinity() ;
    }

    @Override
    public void onResume ()
    {
        super.onResume() ;
        // Rereads the theme so that a change made on another screen is used by the next
        // call-me-now press.
        deviceModel = ThemePrefs.getSelectedTheme() ;
    }
}
