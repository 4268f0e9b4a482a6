/*
 * Fills a timeline video entry from a VideoTimelineModel. The constructor finds the five views by
 * id on the root. setItem, called directly or through setVariable under BR.item, stores the model
 * and marks the one dirty bit. The rebind this requests runs executeBindings, which clears the
 * flags and writes the date, title, duration, description and thumbnail. In this class dirtyFlags
 * is touched only under the binding's own lock.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.BR;
import com.dravivan.android.R;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.core.common.ui.ImageUtils;
import com.dravivan.android.profilehost.journey.models.VideoTimelineModel;

/**
 * Binding of journey_item_video (and, through its subclass, of its stacked form): the video's date, image,
 * title, duration, description, from its variable item. Flag 0x1 is the only dirty bit.
 */
public class JourneyItemVideoBinding extends ViewDataBinding {

    @NonNull
    public final TextView completedDate;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView image;
    @Nullable
    public VideoTimelineModel item;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * runs; invalidateAll narrows it to 0x1, the one bit used here.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public JourneyItemVideoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.completedDate = root.findViewById(R.id.completed_date);
        this.title = root.findViewById(R.id.title);
        this.duration = root.findViewById(R.id.duration);
        this.description = root.findViewById(R.id.description);
        this.image = root.findViewById(R.id.image);
    }

    /**
     * Stores the model and always schedules a rebind; passing null leaves the views as last bound,
     * since executeBindings returns early on a null item.
     */
    public void setItem(@Nullable VideoTimelineModel item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing; a value of another type under BR.item
        // makes the cast throw ClassCastException.
        if (variableId == BR.item) {
            setItem((VideoTimelineModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        if (item == null) {
            return;
        }
        completedDate.setText(item.getFormattedDate());
        title.setText(item.getTitle());
        duration.setText(item.getFormattedDuration());
        description.setText(item.getDescription());
        String mediaId = item.getThumbnailImageMediaId();
        if (mediaId != null) {
            // The thumbnail is requested at the screen's width in pixels, so on a 1080-pixel-wide
            // display generateImageUrl gets (mediaId, 1080, 0, null, api host); the host comes
            // from a new HostModule on every bind.
            String imageUrl = ImageUtils.Companion.generateImageUrl(mediaId, image.getResources().getDisplayMetrics().widthPixels, 0,
                    null, new HostModule().provideApiHost());
            ImageUtils.Companion.loadImage(null, null, getRoot().getContext(), imageUrl, image, null, null, null);
        } else {
            // Without a media id the drawable is cleared, so no image from an earlier bind stays
            // on screen.
            image.setImageDrawable(null);
        }
    }
}
