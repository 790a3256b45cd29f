package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnoza.lmapnt.acts.FindListActivity;

/**
 * Keeps the FindListActivity it was created for.
 */
public final class FindListRefreshListener implements SwipeRefreshLayout.h_2 {
    public final FindListActivity activity;

    public FindListRefreshListener(FindListActivity activity) {
        this.activity = activity;
    }
}
