/*
 * Dispatches a click by mode: mode 0 shows the shared interstitial with a no-op dismiss action and
 * then finishes the activity, and any other mode copies the first password text through copyTest1.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valnoza.lmapnt.acts.PwdListActivity;

import app.ads.AdMobInterstitial;
import databinding.PwdListBinding;

public final class ConnectBackOrCopyListener implements View.OnClickListener {
	public final int mode;
	public final AppCompatActivity activity;

	public ConnectBackOrCopyListener(AppCompatActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (mode) {
			case 0:
				// Assigned before show, so that show sees this dismiss action and not one left on
				// the shared instance by another listener.
				AdMobInterstitial.get().onDismissed = NoOpAction.INSTANCE;
				AdMobInterstitial.get().show(activity);
				activity.finish();
				return;
			default:
				PwdListActivity activity = (PwdListActivity) this.activity;
				PwdListBinding binding = activity.getBinding();
				activity.copyToClipboard(binding.tvPassword1.getText().toString(), binding.copyTest1);
		}
	}
}
