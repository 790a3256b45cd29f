/*
 * Opens another screen from the given activity on click: mode 0 starts PwdListActivity, and every
 * other mode starts WebAct.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valnoza.lmapnt.acts.WebAct;
import com.valnoza.lmapnt.acts.PwdListActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public NavigationClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, PwdListActivity.class));
                return;
            // Every mode other than 0 lands here, not only 1, so a new mode value needs its own
            // case above.
            default:
                activity.startActivity(new Intent(activity, WebAct.class));
        }
    }
}
