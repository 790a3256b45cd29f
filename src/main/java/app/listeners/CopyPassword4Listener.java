/*
 * Copies tvPassword4's current text with copyTest4 through copyToClipboard, the same action
 * MultiActionListener performs in mode 1, reading the binding from the activity on each click.
 */
package app.listeners;

import android.view.View;

import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;

public final class CopyPassword4Listener implements View.OnClickListener {
    public final PwdListActivity activity;

    public CopyPassword4Listener(PwdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PwdListBinding binding = activity.getBinding();
        activity.copyToClipboard(binding.tvPassword4.getText().toString(), binding.copyTest4);
    }
}
