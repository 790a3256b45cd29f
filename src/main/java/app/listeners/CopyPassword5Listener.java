/*
 * On each click, fetches the activity's binding and passes tvPassword5's text, read at that
 * moment, together with copyTest5 to PwdListActivity.copyToClipboard.
 */
package app.listeners;

import android.view.View;

import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;

public final class CopyPassword5Listener implements View.OnClickListener {
    public final PwdListActivity activity;

    public CopyPassword5Listener(PwdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PwdListBinding binding = activity.getBinding();
        activity.copyToClipboard(binding.tvPassword5.getText().toString(), binding.copyTest5);
    }
}
