/*
 * Starts the given activity class from the context, using an explicit intent with no extras and no
 * flags.
 */
package app.support.android.navigation;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
    public static void start(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }
}
