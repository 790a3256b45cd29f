/*
 * Copies the first password field's text to the clipboard through PwdListActivity.copyToClipboard,
 * passing copyTest1 with it, and fetches the binding from the activity on each click rather than
 * storing it.
 */
package app.listeners;

import android.view.View;

import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;

public final class CopyPassword1Listener implements View.OnClickListener {
    public final PwdListActivity activity;

    public CopyPassword1Listener(PwdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PwdListBinding binding = activity.getBinding();
        activity.copyToClipboard(binding.tvPassword1.getText().toString(), binding.copyTest1);
    }
}
