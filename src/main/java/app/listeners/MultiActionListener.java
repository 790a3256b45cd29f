package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valnoza.lmapnt.acts.FindListActivity;
import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;
import databinding.RatingDialogBinding;
import dialogs.RatingDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode decides both the action and the target's required type. Mode 0 closes a
 * FindListActivity, mode 1 copies the fourth password field, and any other mode submits a
 * RatingDialog's rating.
 */
public final class MultiActionListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiActionListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    public final void onClick(View view) {
        // A target of the wrong type for its mode makes the cast throw on click.
        switch (mode) {
            case 0:
                FindListActivity activity = (FindListActivity) target;
                int i = FindListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                PwdListActivity pwdActivity = (PwdListActivity) target;
                int i2 = PwdListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(pwdActivity, "this$0");
                PwdListBinding pwdBinding = pwdActivity.binding;
                if (pwdBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same copy as CopyPassword4Listener.
                String obj = pwdBinding.tvPassword4.getText().toString();
                Intrinsics.checkNotNullExpressionValue(obj, "binding.tvPassword4.getText().toString()");
                PwdListBinding pwdBinding2 = pwdActivity.binding;
                if (pwdBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = pwdBinding2.copyTest4;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.copyTest4");
                pwdActivity.copyToClipboard(obj, textView);
                return;
            default:
                RatingDialog dialog = (RatingDialog) target;
                int i3 = RatingDialog.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // With no onRated callback the rating is dropped, but the dialog is still
                // dismissed.
                if (dialog.onRated != null) {
                    RatingDialogBinding binding = dialog.binding;
                    if (binding != null) {
                        // The rating is boxed to a Float for the callback.
                        dialog.onRated.invoke(Float.valueOf(binding.ratingBar.getRating()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                dialog.dismiss();
        }
    }
}
