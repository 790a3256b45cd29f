package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valnoza.lmapnt.acts.ConnectWifiActivity;
import com.valnoza.lmapnt.acts.PwdListActivity;

import app.ads.AdMobInterstitial;
import databinding.PwdListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 shows the interstitial and closes the Wi-Fi connect screen. Other modes copy the first
 * password field.
 */
public final class WifiConnectOrCopyListener implements View.OnClickListener {
	public final int mode;
	public final AppCompatActivity activity;

	public WifiConnectOrCopyListener(AppCompatActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The activity must be of the type the mode expects, or the cast throws on click.
		switch (mode) {
			case 0:
				ConnectWifiActivity context = (ConnectWifiActivity) activity;
				int i = ConnectWifiActivity.defaultValue;
				Intrinsics.checkNotNullParameter(context, "this$0");
				// The callback is assigned before show so it is set when the ad is dismissed.
				AdMobInterstitial.get().onDismissed = NoOpAction.INSTANCE;
				AdMobInterstitial.get().show(context);
				context.finish();
				return;
			default:
				PwdListActivity activity = (PwdListActivity) this.activity;
				int i2 = PwdListActivity.defaultValue;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				PwdListBinding binding = activity.binding;
				// If the binding is missing, the click throws and nothing is copied.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				String obj = binding.tvPassword1.getText().toString();
				Intrinsics.checkNotNullExpressionValue(obj, "binding.tvPassword1.getText().toString()");
				PwdListBinding binding2 = activity.binding;
				if (binding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				TextView textView = binding2.copyTest1;
				Intrinsics.checkNotNullExpressionValue(textView, "binding.copyTest1");
				activity.copyToClipboard(obj, textView);
		}
	}
}
