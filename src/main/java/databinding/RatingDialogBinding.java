/*
 * Binds the rating dialog layout: a LinearLayout root with a RatingBar and a submit Button.
 * RatingDialog inflates it through the one-argument overload, which passes no parent, and sets the
 * root as the dialog's content. Both children are found by id under the root. bind throws a
 * NullPointerException naming the id if either one is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lmapnt.etmupwf.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button btnSubmit;

  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, which is what the dialog's call passes, the inflater ignores the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    return new RatingDialogBinding((LinearLayout) rootView,
        find(rootView, R.id.ratingBar),
        find(rootView, R.id.btnSubmit));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
