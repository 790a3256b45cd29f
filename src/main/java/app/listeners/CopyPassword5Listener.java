package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the fifth password field, passing the copyTest5 view along to copyToClipboard.
 */
public final class CopyPassword5Listener implements View.OnClickListener {
    public final PwdListActivity activity;

    public CopyPassword5Listener(PwdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PwdListActivity activity = this.activity;
        int i = PwdListActivity.defaultValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PwdListBinding binding = activity.binding;
        // If the binding is not set yet, the click throws and nothing is copied.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String obj = binding.tvPassword5.getText().toString();
        Intrinsics.checkNotNullExpressionValue(obj, "binding.tvPassword5.getText().toString()");
        PwdListBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.copyTest5;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.copyTest5");
        activity.copyToClipboard(obj, textView);
    }
}
