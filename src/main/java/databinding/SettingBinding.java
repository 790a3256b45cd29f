/*
 * Binds the settings layout: a back icon, a version TextView, two TextViews btnPrivacy and
 * btnRating, and a FrameLayout mfNative, all under a LinearLayout root. Inflation leaves the root
 * unattached unless asked. bind resolves each id under the root in argument order and throws a
 * NullPointerException with the resource name of the first missing id. Unlike NetTestResultBinding
 * it has no nested native ad binding, only the container.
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

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final TextView version;

  /**
   * btnPrivacy and btnRating are plain TextViews. This class sets no listeners on them, so any
   * click behaviour comes from the code that holds the binding.
   */
  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnRating;

  /**
   * Shares the id mfNative with the ad containers that the ad tests inspect on other screens.
   */
  @NonNull
  public final FrameLayout mfNative;

  private SettingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView titleBack, @NonNull TextView version, @NonNull TextView btnPrivacy, @NonNull TextView btnRating, @NonNull FrameLayout mfNative) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.version = version;
    this.btnPrivacy = btnPrivacy;
    this.btnRating = btnRating;
    this.mfNative = mfNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    return new SettingBinding((LinearLayout) rootView,
        find(rootView, R.id.titleBack),
        find(rootView, R.id.version),
        find(rootView, R.id.btnPrivacy),
        find(rootView, R.id.btnRating),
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
