/*
 * Robolectric tests of the home screen. Most tests build it through Screens.home, which grants
 * storage and contacts permissions first. A test then clicks a button or drawer item and checks
 * what came of it: the start recorded by the application shadow, the latest dialog, or the latest
 * toast. Recorded starts are read one at a time from a queue, so each click that starts a screen
 * is followed by exactly one read, and a start left unread would shift every later check. App-wide
 * values such as App.screenWidth and the saved theme are static, and the tests set and read them
 * directly.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid;

import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.click;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.home;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.idle;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.showsWholeIcon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lw.internalmarkiting.ui.activities.ExitActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AdvanceSettingsActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivityOreoAndPie;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivitySAMSUNG;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.MainActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.ScheduleCallActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SetCallerInfoActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.ui.prefs.ThemePrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Application id used to build the expected store and share links.
     */
    static final String PACKAGE = "com.pelratia.fakecalls.prankcall.fakecallerid";

    /**
     * Removes and returns the oldest activity start that the application shadow recorded, or null
     * when none is left, so every call consumes one entry.
     */
    Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startSetsUpAppAndAsksForStorageAndContacts() {
        // Built without granting permissions, so launch must ask for both in this order. The grant
        // array then answers yes to the first and no to the second, and only the denied name
        // appears in the toast.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(App.screenWidth > 0);
        assertNotNull(ThemePrefs.prefs);
        assertTrue(activity.drawer.isShown());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS"),
                Arrays.asList(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied: [android.permission.READ_CONTACTS]", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedPermissionsAreHeardWithoutAsking() {
        // home() grants both permissions before launch, so neither a permission request nor a
        // toast may appear.
        MainActivity activity = home();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Drawer animations advance only when computeScroll runs and the looper clock moves. 60 steps
     * of 16 ms give close to one second of frames, so an open or close has finished before
     * isDrawerOpen is read.
     */
    static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void menuButtonTogglesDrawerAndItemsCloseIt() {
        MainActivity activity = home();
        // The first toolbar child is taken to be the menu button. Its icon must also fit inside
        // the button's laid-out size.
        View menu = activity.toolbar.getChildAt(0);
        assertTrue(showsWholeIcon(menu));
        menu.performClick();
        settle(activity.drawer);
        assertTrue(activity.drawer.isDrawerOpen(8388611));
        menu.performClick();
        settle(activity.drawer);
        assertFalse(activity.drawer.isDrawerOpen(8388611));
        // Opened without animation so the item can be clicked at once, and clicking share must
        // then close the drawer again.
        activity.drawer.openDrawer(8388611, false);
        click(activity, R.id.nav_share);
        settle(activity.drawer);
        assertFalse(activity.drawer.isDrawerOpen(8388611));
    }

    @Test
    public void rateMoreAppsAndShareOpenTheStore() {
        MainActivity activity = home();
        // Each click queues one start, read back in order. Rate opens the app's store page,
        // more-apps opens a publisher search, and share opens a chooser wrapping a text intent
        // whose text ends with the web store link.
        click(activity, R.id.RateUs);
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), nextIntent().getData());
        click(activity, R.id.nav_moreApps);
        assertEquals("market://search?q=pub:Blue+Ray+Apps", nextIntent().getData().toString());
        click(activity, R.id.nav_share);
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + PACKAGE));
    }

    @Test
    public void storeLinksFallBackToTheWebWhenNoAppTakesThem() {
        MainActivity activity = home();
        // With checkActivities on, starting an intent that no activity resolves fails, so the
        // market link cannot start. Registering a browser only for the http developer page makes
        // the web link the one start the test expects the app to fall back to and record.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Blue+Ray+Apps"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, info);
        click(activity, R.id.nav_moreApps);
        assertEquals(web.getData(), nextIntent().getData());
    }

    @Test
    public void privacyPolicyShowsDeveloperAndCloses() {
        MainActivity activity = home();
        click(activity, R.id.privacyPolicy);
        // The latest dialog is the policy one. Its text must name the developer and a contact
        // mail, and the gotIt button must dismiss it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.textView)).getText().toString();
        assertTrue(text, text.contains("Blue Ray Apps") && text.contains("contact.one@mail.example"));
        dialog.findViewById(R.id.gotIt).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void quitAndBackAskExitScreenAndOnlyYesFinishes() {
        MainActivity activity = home();
        click(activity, R.id.nav_quit);
        // Quit must start the exit screen for a result with request code 302. A cancelled result
        // leaves the home screen running. Back goes through the same screen, and only RESULT_OK
        // finishes the activity.
        ShadowActivity.IntentForResult quit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), quit.intent.getComponent().getClassName());
        assertEquals(302, quit.requestCode);
        shadowOf(activity).receiveResult(quit.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowActivity.IntentForResult back = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(302, back.requestCode);
        shadowOf(activity).receiveResult(back.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonsAndDrawerItemsOpenTheirScreens() {
        MainActivity activity = home();
        // ids and screens are parallel arrays: a click on ids[i] must start screens[i], so both
        // arrays must keep the same order and length.
        int[] ids = {R.id.history, R.id.nav_history, R.id.callerInfo, R.id.navCallerInfo, R.id.advanceSettings,
                R.id.scheduleCall, R.id.settings};
        Class<?>[] screens = {HistoryActivity.class, HistoryActivity.class, SetCallerInfoActivity.class,
                SetCallerInfoActivity.class, AdvanceSettingsActivity.class, ScheduleCallActivity.class, SettingsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(activity, ids[i]);
            assertEquals(screens[i].getName(), nextIntent().getComponent().getClassName());
        }
    }

    @Test
    public void callMeNowOpensTheScreenOfTheSavedTheme() {
        MainActivity activity = home();
        // The home screen reads the theme in onResume, so onResume is called after each save. Two
        // different theme names map to the same call screen. An unknown name must start nothing,
        // which leaves the queue empty.
        String[] themes = {"xiaomi_miui_10", "s10", "a50_70_80", "pie"};
        Class<?>[] screens = {CallXIAOMI_MIUI_Activity.class, CallActivitySAMSUNG.class, CallActivitySAMSUNG.class,
                CallActivityOreoAndPie.class};
        for (int i = 0; i < themes.length; i++) {
            ThemePrefs.saveTheme(themes[i]);
            activity.onResume();
            click(activity, R.id.callMeNow);
            assertEquals(screens[i].getName(), nextIntent().getComponent().getClassName());
        }
        ThemePrefs.saveTheme("unknown");
        activity.onResume();
        click(activity, R.id.callMeNow);
        assertNull(nextIntent());
    }

    @Test
    public void scaledSizesAndActivityNames() {
        home();
        // Launch sets screenWidth from the display, as the first test shows, so it is overwritten
        // afterwards. The expected sizes below hold only for this width of 360.
        App.screenWidth = 360;
        assertEquals(20f, App.getScaledSize(27), 0.001f);
        assertEquals(25f, App.getScaledSize(20), 0.001f);
        assertEquals(540, App.getScaledWidth());
        // The call screens must be listed by simple name, in exactly this order.
        assertEquals(Arrays.asList("CallActivityOreoAndPie", "CallActivitySAMSUNG", "CallXIAOMI_MIUI_Activity"),
                ((App) RuntimeEnvironment.getApplication()).getActivityNames());
    }
}
