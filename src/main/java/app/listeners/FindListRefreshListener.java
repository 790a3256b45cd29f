package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnoza.lmapnt.acts.FindListActivity;

/**
 * Keeps the FindListActivity it was created for.
 */
public final class FindListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FindListActivity activity;

    public FindListRefreshListener(FindListActivity activity) {
        this.activity = activity;
    }

    /** Reloads the list: empties it, then loads the scan results again. */
    @Override
    public void onRefresh() {
        activity.reload();
    }
}
