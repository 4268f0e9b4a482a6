package app.core.base.ui.screens.timeline;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the v2 journey timeline list, over its layout manager.
 */
public class TimelineScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public TimelineScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
