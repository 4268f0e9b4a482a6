/*
 * FrameLayout that forwards each aggregated visibility change to its VideoPlayerView after the
 * framework's own handling.
 */
package player;

import android.content.Context;
import android.widget.FrameLayout;

public final class VisibilityFrameLayout extends FrameLayout {
    public final VideoPlayerView view;

    public VisibilityFrameLayout(VideoPlayerView videoPlayerView, Context context) {
        super(context);
        this.view = videoPlayerView;
    }

    @Override // android.view.View
    public void onVisibilityAggregated(boolean isVisible) {
        // The superclass call comes first so the framework's handling finishes before the view
        // reacts.
        super.onVisibilityAggregated(isVisible);
        this.view.onVisibilityChanged(isVisible);
    }
}
