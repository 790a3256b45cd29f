/*
 * Holds the start screen's root, icon and progress indicator. Unlike the other bindings, it has a
 * public constructor and no inflate or bind. The caller must therefore find the views and pass
 * them in, and nothing checks them for null.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityAppStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  public ActivityAppStartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
