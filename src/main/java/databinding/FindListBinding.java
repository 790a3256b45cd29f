/*
 * View binding for find_list, with a LinearLayout root and four required children found by id in
 * bind. FindListActivity uses refreshLayout and recyclerView for the scan list and status for its
 * empty state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lmapnt.etmupwf.R;

public final class FindListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView titleBack;

  /**
   * FindListActivity.reload turns refreshing on, and showStatus turns it off.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Visible only when showStatus receives 0; reload hides it.
   */
  @NonNull
  public final TextView status;

  private FindListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView titleBack, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView status) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards keeps root the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.find_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindListBinding bind(@NonNull View rootView) {
    // A swapped id still compiles because find infers its type from the parameter, but the cast
    // then throws ClassCastException here.
    return new FindListBinding((LinearLayout) rootView,
        find(rootView, R.id.titleBack),
        find(rootView, R.id.refreshLayout),
        find(rootView, R.id.recyclerView),
        find(rootView, R.id.status));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Null from findChildViewById means the id is absent; the message names the resource.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
