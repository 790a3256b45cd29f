/*
 * Binds the network test result layout: a back icon, a TextView netSpeedRe, five TextViews
 * reach360 to reach4k, a FrameLayout mfNative and the nested native ad layout. The layout is
 * inflated unattached and optionally added to the parent. bind then resolves each id below the
 * root and throws on the first one missing. The ad tests read mfNative and nativeLayout by id on
 * this screen to see whether an ad was placed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lmapnt.etmupwf.R;

public final class NetTestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final TextView netSpeedRe;

  @NonNull
  public final TextView reach360;

  @NonNull
  public final TextView reach480;

  @NonNull
  public final TextView reach720;

  @NonNull
  public final TextView reach1080;

  @NonNull
  public final TextView reach4k;

  /**
   * This is a nested binding rather than a view. Its root is the child with id nativeLayout, and
   * its headline, body and button are reached through it.
   */
  @NonNull
  public final NativeLayoutBinding nativeLayout;

  @NonNull
  public final FrameLayout mfNative;

  private NetTestResultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView titleBack, @NonNull TextView netSpeedRe, @NonNull TextView reach360, @NonNull TextView reach480, @NonNull TextView reach720, @NonNull TextView reach1080, @NonNull TextView reach4k, @NonNull NativeLayoutBinding nativeLayout, @NonNull FrameLayout mfNative) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.netSpeedRe = netSpeedRe;
    this.reach360 = reach360;
    this.reach480 = reach480;
    this.reach720 = reach720;
    this.reach1080 = reach1080;
    this.reach4k = reach4k;
    this.nativeLayout = nativeLayout;
    this.mfNative = mfNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetTestResultBinding bind(@NonNull View rootView) {
    // Arguments are looked up in order, so the first missing id decides the error message. The
    // nativeLayout view is found as a plain View and handed to NativeLayoutBinding.bind, which
    // casts it to LinearLayout and looks up its own three children.
    return new NetTestResultBinding((LinearLayout) rootView,
        find(rootView, R.id.titleBack),
        find(rootView, R.id.netSpeedRe),
        find(rootView, R.id.reach360),
        find(rootView, R.id.reach480),
        find(rootView, R.id.reach720),
        find(rootView, R.id.reach1080),
        find(rootView, R.id.reach4k),
        NativeLayoutBinding.bind(find(rootView, R.id.nativeLayout)),
        find(rootView, R.id.mfNative));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
