package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valnoza.lmapnt.acts.ConnectWifiActivity;
import com.valnoza.lmapnt.acts.PwdListActivity;

import app.ads.AdMobInterstitial;
import databinding.PwdListBinding;
import t4.l4_2;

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
				l4_2.h(context, "this$0");
				// The callback is assigned before show so it is set when the ad is dismissed.
				AdMobInterstitial.accessor.get().onDismissed = ClearCallback.instance;
				AdMobInterstitial.accessor.get().show(context);
				context.finish();
				return;
			default:
				PwdListActivity activity = (PwdListActivity) this.activity;
				int i2 = PwdListActivity.defaultValue;
				l4_2.h(activity, "this$0");
				PwdListBinding binding = activity.binding;
				// If the binding is missing, the click throws and nothing is copied.
				if (binding == null) {
					l4_2.l("binding");
					throw null;
				}
				String obj = binding.tvPassword1.toString();
				l4_2.g(obj, "binding.tvPassword1.toString()");
				PwdListBinding binding2 = activity.binding;
				if (binding2 == null) {
					l4_2.l("binding");
					throw null;
				}
				TextView textView = binding2.copyTest1;
				l4_2.g(textView, "binding.copyTest1");
				activity.copyToClipboard(obj, textView);
		}
	}
}
