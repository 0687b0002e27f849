package app.ui.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.MainActivity;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerToggleClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * If e returns null, the check is false and s(8388611) runs. b(8388611) runs only when a view
     * exists and q reports true for it.
     */
    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        DrawerLayout drawer = mainActivity.drawer;
        // 8388611 is Gravity.START
        View drawerView = drawer.e(8388611);
        if (drawerView != null ? drawer.q(drawerView) : false) {
            mainActivity.drawer.b(8388611);
        } else {
            mainActivity.drawer.s(8388611);
        }
    }
}
