/*
 * View binding for activity_main, rooted at a ScrollView. bind resolves twelve required children
 * by id and wraps the included nativeLayout in a NativeLayoutBinding. It then passes them to the
 * private constructor in that constructor's parameter order. Both inflate overloads end in bind.
 */
package com.lmapnt.etmupwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.lmapnt.etmupwf.R;
import databinding.NativeLayoutBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView settingItem;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiCtState;

  @NonNull
  public final TextView settingAction;

  @NonNull
  public final ImageView scaleView;

  @NonNull
  public final TextView startFind;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView passwordItem;

  @NonNull
  public final TextView netTestItem;

  @NonNull
  public final NativeLayoutBinding nativeLayout;

  @NonNull
  public final FrameLayout mfNative;

  /**
   * Private, so instances come only from bind, which guarantees every field has been looked up and
   * is non-null.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull TextView settingItem, @NonNull TextView wifiName, @NonNull TextView wifiCtState, @NonNull TextView settingAction, @NonNull ImageView scaleView, @NonNull TextView startFind, @NonNull LottieAnimationView animView, @NonNull TextView tipsText, @NonNull TextView passwordItem, @NonNull TextView netTestItem, @NonNull NativeLayoutBinding nativeLayout, @NonNull FrameLayout mfNative) {
    this.rootView = rootView;
    this.settingItem = settingItem;
    this.wifiName = wifiName;
    this.wifiCtState = wifiCtState;
    this.settingAction = settingAction;
    this.scaleView = scaleView;
    this.startFind = startFind;
    this.animView = animView;
    this.tipsText = tipsText;
    this.passwordItem = passwordItem;
    this.netTestItem = netTestItem;
    this.nativeLayout = nativeLayout;
    this.mfNative = mfNative;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater returning the ScrollView itself; a layout whose root
    // is another type would fail the cast in bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Eight of the arguments are TextViews, so the order must follow the constructor's: a swap
    // among them still compiles and silently binds the wrong text views.
    return new ActivityMainBinding((ScrollView) rootView,
        find(rootView, R.id.settingItem),
        find(rootView, R.id.wifiName),
        find(rootView, R.id.wifiCtState),
        find(rootView, R.id.settingAction),
        find(rootView, R.id.scaleView),
        find(rootView, R.id.startFind),
        find(rootView, R.id.animView),
        find(rootView, R.id.tipsText),
        find(rootView, R.id.passwordItem),
        find(rootView, R.id.netTestItem),
        NativeLayoutBinding.bind(find(rootView, R.id.nativeLayout)),
        find(rootView, R.id.mfNative));
  }

  /**
   * T is inferred from the receiving parameter; because of erasure the cast happens at the call
   * site, so a child of the wrong view type throws ClassCastException inside bind.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // A missing id throws before the constructor runs, so no partly filled binding is ever
      // returned.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
