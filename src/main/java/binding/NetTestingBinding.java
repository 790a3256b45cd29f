/*
 * View binding for the net_testing layout, whose one required child is titleBack. inflate loads
 * the layout, optionally adds it to a parent, and hands the new root to bind, which casts it to
 * LinearLayout and looks up titleBack through find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lmapnt.etmupwf.R;

public final class NetTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView titleBack;

  private NetTestingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView titleBack) {
    this.rootView = rootView;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetTestingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.net_testing, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetTestingBinding bind(@NonNull View rootView) {
    return new NetTestingBinding((LinearLayout) rootView,
        find(rootView, R.id.titleBack));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // A layout lacking titleBack fails here at bind time, with the resource name in the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
