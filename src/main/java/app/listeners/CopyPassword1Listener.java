package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;
import t4.l4_2;

/**
 * Copies the first password field, passing the copyTest1 view along to copyToClipboard.
 */
public final class CopyPassword1Listener implements View.OnClickListener {
    public final PwdListActivity activity;

    public CopyPassword1Listener(PwdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PwdListActivity activity = this.activity;
        int i = PwdListActivity.defaultValue;
        l4_2.h(activity, "this$0");
        PwdListBinding binding = activity.binding;
        // If the binding is not set yet, the click throws and nothing is copied.
        if (binding == null) {
            l4_2.l("binding");
            throw null;
        }
        String obj = binding.tvPassword1.toString();
        l4_2.g(obj, "binding.tvPassword1.toString()");
        PwdListBinding binding2 = activity.binding;
        if (binding2 == null) {
            l4_2.l("binding");
            throw null;
        }
        TextView textView = binding2.copyTest1;
        l4_2.g(textView, "binding.copyTest1");
        activity.copyToClipboard(obj, textView);
    }
}
