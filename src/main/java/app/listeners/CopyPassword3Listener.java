/*
 * Copies tvPassword3's text with copyTest3 through the activity's copyToClipboard, reading the
 * binding and the text fresh on every click so later changes to the field are picked up.
 */
package app.listeners;

import android.view.View;

import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;

public final class CopyPassword3Listener implements View.OnClickListener {
    public final PwdListActivity activity;

    public CopyPassword3Listener(PwdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PwdListBinding binding = activity.getBinding();
        activity.copyToClipboard(binding.tvPassword3.getText().toString(), binding.copyTest3);
    }
}
