/*
 * Toggles MainActivity's navigation drawer on a view click, using the START edge: left in
 * left-to-right layouts and right in right-to-left ones.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.MainActivity;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerToggleClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Closes the drawer when it is open, else opens it.
     */
    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        DrawerLayout drawer = mainActivity.drawer;
        // The drawer's state is read fresh on each click, so a drawer that was opened by a swipe
        // is closed by the next click.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            mainActivity.drawer.closeDrawer(GravityCompat.START);
        } else {
            mainActivity.drawer.openDrawer(GravityCompat.START);
        }
    }
}
