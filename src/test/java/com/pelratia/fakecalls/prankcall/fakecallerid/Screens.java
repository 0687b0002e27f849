/*
 * Helpers the tests share to drive screens the way a user does. Launches happen with the needed
 * permissions already granted. Every click is followed by running whatever it posted to the main
 * looper. A recorded start is turned into a live activity, so a test can carry on from the screen
 * that was opened. Work on other threads is either run and joined, or polled for while the main
 * looper is drained.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Drives the app as a user would: the home screen, clicks, and the screens they open.
 */
public class Screens {
    /**
     * The home screen, launched with the storage and contacts permissions it asks for held.
     */
    public static MainActivity home() {
        // Granted on the application before build, so onCreate finds both permissions held and
        // requests nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the view and lets the main thread run what the click posted.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without idling, listeners that post to the main handler would not have run yet when the
        // test checks.
        idle();
    }

    /**
     * Whether the toolbar's button shows the whole of its icon, with the word on it.
     */
    public static boolean showsWholeIcon(View button) {
        Drawable icon = ((ImageView) button).getDrawable();
        // Compares the icon's intrinsic size with the button's laid-out size. A button that has
        // not been laid out has width 0 and fails.
        return icon.getIntrinsicWidth() <= button.getWidth() && icon.getIntrinsicHeight() <= button.getHeight();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the screen that the activity last asked for, as the system would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails with the intent actually recorded when nothing, or a different screen, was
        // started. The recorded intent is handed to the new activity, so it sees the same extras.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the work off the main thread, as Room asks, and waits for it.
     */
    public static <T> T offMain(Callable<T> work) throws Exception {
        // get blocks until the work is done and rethrows any failure of the work wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Waits for work done on RxJava's io threads to land on the main thread.
     */
    public static void await(Callable<Boolean> done) throws Exception {
        // Checks up to 200 times, 10 ms apart, draining the main looper in between: about two
        // seconds in all. It then checks once more, so a finish on the last step still passes.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(10);
            idle();
        }
        if (!done.call()) {
            throw new AssertionError("timed out");
        }
    }
}
