/*
 * On click, reads tvPassword2's current text from the activity's binding and hands it with
 * copyTest2 to copyToClipboard; nothing is cached, so the copy is whatever the field shows at that
 * moment.
 */
package app.listeners;

import android.view.View;

import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;

public final class CopyPassword2Listener implements View.OnClickListener {
    public final PwdListActivity activity;

    public CopyPassword2Listener(PwdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PwdListBinding binding = activity.getBinding();
        activity.copyToClipboard(binding.tvPassword2.getText().toString(), binding.copyTest2);
    }
}
