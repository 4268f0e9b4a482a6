/*
 * Binds the expanded video screen's views and attaches two click handlers: the cross finishes the
 * activity, and the image container opens the video player for the current item. The handlers read
 * target's fields at click time, so they see whatever onCreate loaded from the intent. unbind
 * removes both listeners, nulls the image and text fields, and throws on a second call.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import app.core.base.common.content.ContentSource;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.video.VideoActivity;

/**
 * Represents the view binding of expanded video encouragement message.
 */
public class VideoExpandedViewActivity_ViewBinding implements Unbinder {
    public VideoExpandedViewActivity target;
    /**
     * Kept so unbind can remove the click listeners from these two views.
     */
    public View crossButton;
    public View imageContainerButton;

    public VideoExpandedViewActivity_ViewBinding(final VideoExpandedViewActivity target,
            View source) {
        this.target = target;
        // One local serves both clickable views; each is saved in its field before the next lookup
        // overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.cross, "field 'cross' and method 'onCrossClick'");
        target.cross = Utils.castView(view, R.id.cross, "field 'cross'", ImageView.class);
        crossButton = view;
        // DebouncingClickListener ignores repeat clicks until it re-enables, so a double tap calls
        // finish once.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.image_container, "field 'imageContainer' and method 'onImageContainerClick'");
        target.imageContainer = Utils.castView(view, R.id.image_container, "field 'imageContainer'", FrameLayout.class);
        imageContainerButton = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                // Both values come from the intent; if either is missing, the click does nothing.
                if (target.timelineItem != null && target.videoUrl != null) {
                    // The content id gets a TL- prefix, so 42 becomes TL-42, and the origin passed
                    // is the TIMELINE value.
                    target.startActivity(VideoActivity.createIntent(target,
                            "TL-" + target.timelineItem.contentId, target.timelineItem.videoTitle,
                            null,
                            null,
                            null,
                            target.videoUrl,
                            ContentSource.Origin.TIMELINE.value, null));
                }
            }
        });
        target.completedDate = Utils.findRequiredViewAsType(source, R.id.completed_date, "field 'completedDate'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // Corner radius in whole pixels, read from source's resources.
        target.cornerRadius = source.getContext().getResources().getDimensionPixelSize(R.dimen.video_expanded_corner_radius);
    }

    @Override
    public void unbind() {
        VideoExpandedViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image = null;
        target.completedDate = null;
        target.title = null;
        target.description = null;

        // Removing the listeners drops the references they hold to the activity.
        crossButton.setOnClickListener(null);
        crossButton = null;

        imageContainerButton.setOnClickListener(null);
        imageContainerButton = null;
    }
}
