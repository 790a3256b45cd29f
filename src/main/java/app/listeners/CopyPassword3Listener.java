package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the third password field, passing the copyTest3 view along to copyToClipboard.
 */
public final class CopyPassword3Listener implements View.OnClickListener {
    public final PwdListActivity activity;

    public CopyPassword3Listener(PwdListActivity activity) {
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
        String obj = binding.tvPassword3.getText().toString();
        Intrinsics.checkNotNullExpressionValue(obj, "binding.tvPassword3.getText().toString()");
        PwdListBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.copyTest3;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.copyTest3");
        activity.copyToClipboard(obj, textView);
    }
}
