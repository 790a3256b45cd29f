/*
 * View binding for activity_connect_wifi. bind casts the root to LinearLayout, looks up each
 * required child by id through find, and wraps the included nativeLayout in its own
 * NativeLayoutBinding. Both inflate overloads only create the root and then delegate to bind. As a
 * result, every binding, however it was made, fails in the same place when a child is missing.
 */
package com.lmapnt.etmupwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lmapnt.etmupwf.R;
import databinding.NativeLayoutBinding;

public final class ActivityConnectWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final LinearLayout pwdContent;

  /**
   * ConnectOrCopyClickListener reads this field as the password and disables it once a password of
   * 8 or more characters is accepted, so later clicks skip saving.
   */
  @NonNull
  public final AppCompatEditText enterPwd;

  /**
   * Shows the empty or too-short password tips, and its post queue is where the listener schedules
   * startConnect after a valid password.
   */
  @NonNull
  public final TextView pwdTip;

  @NonNull
  public final Button connect;

  @NonNull
  public final LinearLayout connectingContent;

  /**
   * A nested binding, not a view: the included layout's root is found by id and then bound again
   * by NativeLayoutBinding.bind.
   */
  @NonNull
  public final NativeLayoutBinding nativeLayout;

  @NonNull
  public final FrameLayout mfNative;

  private ActivityConnectWifiBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView titleBack, @NonNull TextView wifiName, @NonNull LinearLayout pwdContent, @NonNull AppCompatEditText enterPwd, @NonNull TextView pwdTip, @NonNull Button connect, @NonNull LinearLayout connectingContent, @NonNull NativeLayoutBinding nativeLayout, @NonNull FrameLayout mfNative) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.wifiName = wifiName;
    this.pwdContent = pwdContent;
    this.enterPwd = enterPwd;
    this.pwdTip = pwdTip;
    this.connect = connect;
    this.connectingContent = connectingContent;
    this.nativeLayout = nativeLayout;
    this.mfNative = mfNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectWifiBinding bind(@NonNull View rootView) {
    // Arguments are matched to the constructor by position, so two ids of the same view type
    // swapped here would compile and bind the wrong views.
    return new ActivityConnectWifiBinding((LinearLayout) rootView,
        find(rootView, R.id.titleBack),
        find(rootView, R.id.wifiName),
        find(rootView, R.id.pwdContent),
        find(rootView, R.id.enterPwd),
        find(rootView, R.id.pwdTip),
        find(rootView, R.id.connect),
        find(rootView, R.id.connectingContent),
        NativeLayoutBinding.bind(find(rootView, R.id.nativeLayout)),
        find(rootView, R.id.mfNative));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById returned null, so the id is absent from this layout; the message names the
    // resource.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
