/*
 * Holds the views of one wifi list row: a CardView root, lock and strength icons, and TextViews
 * for the connected state and network name. A caller passes them to the public constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class WifiItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * FindListActivityTest expects this icon to be VISIBLE on secured rows and GONE on open ones.
   */
  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView strength;

  @NonNull
  public final TextView wifiConnected;

  @NonNull
  public final TextView wifiName;

  public WifiItemBinding(@NonNull CardView rootView,
      @NonNull ImageView lock,
      @NonNull ImageView strength,
      @NonNull TextView wifiConnected,
      @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.lock = lock;
    this.strength = strength;
    this.wifiConnected = wifiConnected;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
