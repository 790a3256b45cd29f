/*
 * View binding for connect_result. bind casts the root to LinearLayout, finds the required
 * children through find, and binds the included nativeLayout separately. ConnectResultActivity
 * inflates it in onCreate and uses every field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lmapnt.etmupwf.R;

public final class ConnectResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button btnResult;

  /**
   * ConnectResultActivity makes its root visible only when ConfigFlags.inType is 1.
   */
  @NonNull
  public final NativeLayoutBinding nativeLayout;

  /**
   * Container that attachNativeAd empties and then fills with one native ad view.
   */
  @NonNull
  public final FrameLayout mfNative;

  private ConnectResultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView titleBack, @NonNull TextView wifiName, @NonNull TextView resultText, @NonNull Button btnResult, @NonNull NativeLayoutBinding nativeLayout, @NonNull FrameLayout mfNative) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.wifiName = wifiName;
    this.resultText = resultText;
    this.btnResult = btnResult;
    this.nativeLayout = nativeLayout;
    this.mfNative = mfNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps root the layout's own view, which bind needs.
    View root = inflater.inflate(R.layout.connect_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectResultBinding bind(@NonNull View rootView) {
    // Argument order must match the constructor's; wifiName and resultText are both TextViews, so
    // swapping them would compile and bind the wrong views.
    return new ConnectResultBinding((LinearLayout) rootView,
        find(rootView, R.id.titleBack),
        find(rootView, R.id.wifiName),
        find(rootView, R.id.resultText),
        find(rootView, R.id.btnResult),
        NativeLayoutBinding.bind(find(rootView, R.id.nativeLayout)),
        find(rootView, R.id.mfNative));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Thrown at bind time when the layout lacks one of the ids, naming the resource.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
