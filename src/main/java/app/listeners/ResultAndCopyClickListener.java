package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valnoza.lmapnt.acts.ConnectResultActivity;
import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 passes the click to ConnectResultActivity.onResultClick. Any other mode copies the sixth
 * password field.
 */
public final class ResultAndCopyClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ResultAndCopyClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The stored activity must be of the type the mode expects, or the cast throws a
        // ClassCastException on click.
        switch (mode) {
            case 0:
                ConnectResultActivity.onResultClick((ConnectResultActivity) activity);
                return;
            default:
                PwdListActivity activity = (PwdListActivity) this.activity;
                int i = PwdListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PwdListBinding binding = activity.binding;
                // If the binding is not set yet, the click throws and nothing is copied.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj = binding.tvPassword6.getText().toString();
                Intrinsics.checkNotNullExpressionValue(obj, "binding.tvPassword6.getText().toString()");
                PwdListBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding2.copyTest6;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.copyTest6");
                activity.copyToClipboard(obj, textView);
        }
    }
}
