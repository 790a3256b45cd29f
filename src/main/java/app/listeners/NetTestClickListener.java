/*
 * Starts NetTestingActivity on each click, building an explicit Intent with the held MainActivity
 * as its context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valnoza.lmapnt.acts.MainActivity;
import com.valnoza.lmapnt.acts.NetTestingActivity;

public final class NetTestClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NetTestClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, NetTestingActivity.class));
    }
}
