/*
 * Handles a click by mode: mode 0 hands the click to ConnectResultActivity.onResultClick, and any
 * other mode copies the sixth password text on a PwdListActivity through copyTest6.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valnoza.lmapnt.acts.ConnectResultActivity;
import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;

public final class ResultAndCopyClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ResultAndCopyClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                ConnectResultActivity.onResultClick((ConnectResultActivity) activity);
                return;
            default:
                // This local shadows the field; the cast throws ClassCastException if a nonzero
                // mode was paired with another activity type.
                PwdListActivity activity = (PwdListActivity) this.activity;
                PwdListBinding binding = activity.getBinding();
                activity.copyToClipboard(binding.tvPassword6.getText().toString(), binding.copyTest6);
        }
    }
}
