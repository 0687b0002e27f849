/*
 * Abstract application base whose subclasses report the simple class names of their call-screen
 * activities.
 */
package lib.app.base;

import android.app.Application;

import java.util.List;

public abstract class BaseApplication extends Application {
    /**
     * Simple names of the call-screen activities.
     */
    public abstract List<String> getActivityNames();
}
