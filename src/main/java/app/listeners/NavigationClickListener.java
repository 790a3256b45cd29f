package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valnoza.lmapnt.acts.MainActivity;
import com.valnoza.lmapnt.acts.WebAct;
import com.valnoza.lmapnt.acts.PwdListActivity;
import com.valnoza.lmapnt.acts.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 opens the password list from MainActivity. Any other mode opens the privacy policy from
 * SettingActivity.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public NavigationClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        Context that;
        switch (mode) {
            case 0:
                // The stored activity must be of the type the mode expects, or the cast throws on
                // click.
                that = (MainActivity) activity;
                int i1 = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(that, "this$0");
                that.startActivity(new Intent(that, PwdListActivity.class));
                return;
            default:
                that = (SettingActivity) activity;
                int i = SettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(that, "this$0");
                that.startActivity(new Intent(that, WebAct.class));
        }
    }
}
