/*
 * Holds a mode and an activity typed only as AppCompatActivity, and each branch casts the activity
 * to the type its mode needs, so callers must pair mode 0 with a ConnectResultActivity and any
 * other mode with a PwdListActivity.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valnoza.lmapnt.acts.ConnectResultActivity;
import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;

/**
 * Mode 0 passes the click to ConnectResultActivity.onResultBackClick. Any other mode copies the
 * sixth password field through copyTest6.
 */
public final class ResultBackAndCopyClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ResultBackAndCopyClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                ConnectResultActivity.onResultBackClick((ConnectResultActivity) activity);
                return;
            default:
                PwdListActivity activity = (PwdListActivity) this.activity;
                PwdListBinding binding = activity.getBinding();
                // The text is read from tvPassword6 at click time, so the copy reflects what the
                // field shows then.
                activity.copyToClipboard(binding.tvPassword6.getText().toString(), binding.copyTest6);
        }
    }
}
