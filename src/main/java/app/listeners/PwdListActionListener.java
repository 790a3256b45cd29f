/*
 * Keeps only the activity reference, which the static exitScreen receives as its argument, so each
 * listener instance serves exactly one activity.
 */
package app.listeners;

import android.view.View;

import com.valnoza.lmapnt.acts.PwdListActivity;

/**
 * Passes every click to PwdListActivity.exitScreen for this activity.
 */
public final class PwdListActionListener implements View.OnClickListener {
    public final PwdListActivity activity;

    public PwdListActionListener(PwdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PwdListActivity.exitScreen(activity);
    }
}
