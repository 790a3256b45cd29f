/*
 * When the dialog closes, advances the shared ConfigFlags.ratingState counter by one and clears
 * MainActivity.ratingDialog, so the activity no longer holds the dismissed dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.valnoza.lmapnt.acts.MainActivity;

import config.ConfigFlags;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MainDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ConfigFlags.ratingState++;
        activity.ratingDialog = null;
    }
}
