/*
 * Gives typed access to the native ad layout: a LinearLayout root holding a headline TextView, a
 * body TextView and a call-to-action Button. Either inflate overload builds the tree from
 * R.layout.native_layout and hands the root to bind. bind resolves each child id below that root
 * and fails fast on the first one that is absent. NetTestResultBinding also calls bind on its
 * nested view with id nativeLayout, so that view must have this same shape.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lmapnt.etmupwf.R;

public final class NativeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  private NativeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView adHeadline, @NonNull TextView adBody, @NonNull Button adCallToAction) {
    this.rootView = rootView;
    this.adHeadline = adHeadline;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it, and attaching is done
    // by hand below. For that reason attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new NativeLayoutBinding((LinearLayout) rootView,
        find(rootView, R.id.adHeadline),
        find(rootView, R.id.adBody),
        find(rootView, R.id.adCallToAction));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
