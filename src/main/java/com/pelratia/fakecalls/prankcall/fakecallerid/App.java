/*
 * Application subclass that, on creation, fills static fields the rest of the app reads: the
 * package name, a Handler on the main looper, the screen width in dp and an SdkHelper, and then
 * initializes ThemePrefs. The static size helpers scale from screenWidth, so their results depend
 * on onCreate having run first. getActivityNames gives the base class the simple names of the
 * three call-screen activities. onTerminate stops and then releases the helper created in
 * onCreate.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid;

import lib.app.base.BaseApplication;
import lib.common.core.base.shared.helper.SdkHelper;
import app.ui.prefs.ThemePrefs;

import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivityOreoAndPie;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivitySAMSUNG;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;

import java.util.ArrayList;
import java.util.List;

public class App extends BaseApplication {

    public static boolean enabled = false;
    public static String packageName;
    /**
     * Volatile, so a thread other than the one running onCreate sees the assigned Handler rather
     * than a stale null.
     */
    public static volatile Handler mainHandler = null;
    public static float screenWidth;
    public static SdkHelper sdkHelper;

    /**
     * Divides 1.5 times the screen width by size. For example, a width of 360 dp and a size of 27
     * give 20. Any size of 20 or less returns a fixed 25, which also avoids dividing by zero.
     */
    public static float getScaledSize(float size){
            if (size > 20) {
                return screenWidth * 1.5f / size;
            }
            return 25f;

    }

    public static int getScaledWidth() {
        return (int) (screenWidth * 1.5f);
    }

      public static boolean isAndroidPieOrBelow(){
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    }


    @Override
    public void onCreate() {

        super.onCreate();
        packageName = getApplicationContext().getPackageName();
        mainHandler = new Handler(this.getApplicationContext().getMainLooper());
        WindowManager windowManager = (WindowManager) this.getApplicationContext().getSystemService(WINDOW_SERVICE);
        Display display = null;
        if (windowManager!= null){
            display = windowManager.getDefaultDisplay();
        }
        // If there is no WindowManager or display, the Point stays at (0,0), so screenWidth is
        // derived from a width of 0.
        Point size = new Point();
        
        if (display != null) {
            display.getSize(size);
        }
        screenWidth = (ThemePrefs.toDp(size.x));
        sdkHelper = new SdkHelper(this.getApplicationContext());
        ThemePrefs.init(this.getApplicationContext());

    }


    // Simple names of the call screen activities
    @Override public List<String> getActivityNames() {
        List<String> activities = new ArrayList<>();
        activities.add(CallActivityOreoAndPie.class.getSimpleName());
        activities.add(CallActivitySAMSUNG.class.getSimpleName());
        activities.add(CallXIAOMI_MIUI_Activity.class.getSimpleName());
        return activities;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Stops the helper before releasing it.
        sdkHelper.stop() ;
        sdkHelper.release() ;
    }

}
