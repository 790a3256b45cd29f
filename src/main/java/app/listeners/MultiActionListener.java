/*
 * Routes a click by mode: mode 0 finishes a FindListActivity, mode 1 copies the fourth password
 * text through copyTest4, and any other mode passes the rating bar value to a RatingDialog's
 * onRated callback and dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import com.valnoza.lmapnt.acts.FindListActivity;
import com.valnoza.lmapnt.acts.PwdListActivity;

import databinding.PwdListBinding;
import dialogs.RatingDialog;

public final class MultiActionListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as a plain Object, so its runtime type must match the mode; each branch casts it, and a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    public MultiActionListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((FindListActivity) target).finish();
                return;
            case 1:
                PwdListActivity pwdActivity = (PwdListActivity) target;
                PwdListBinding pwdBinding = pwdActivity.getBinding();
                pwdActivity.copyToClipboard(pwdBinding.tvPassword4.getText().toString(), pwdBinding.copyTest4);
                return;
            default:
                RatingDialog dialog = (RatingDialog) target;
                // With no callback set, the rating is dropped, but the dialog is still dismissed
                // below.
                if (dialog.onRated != null) {
                    dialog.onRated.invoke(dialog.getBinding().ratingBar.getRating());
                }
                dialog.dismiss();
        }
    }
}
