/*
 * The constructor wires two click listeners that forward to whatever VideoExpandedViewModel is
 * held when the tap happens. setViewModel or setVariable swaps that model. executeBindings writes
 * nothing to the views, so dirtyFlags only records whether a rebind is pending.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel;

/**
 * Binding of activity_video_expanded: the video's image, which starts the video when tapped, and
 * the close button; both hand the click to the view model.
 */
public class ActivityVideoExpandedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mediaImageView;
    @NonNull
    public final View closeButton;
    @Nullable
    public VideoExpandedViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoExpandedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.mediaImageView = root.findViewById(R.id.mediaImageView);
        this.closeButton = root.findViewById(R.id.closeButton);
        // The listener reads the field when the tap happens, not when the listener is set, so a
        // model assigned after construction takes effect without a rebind. While the field is
        // null, taps are ignored.
        this.mediaImageView.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onVideoClicked();
            }
        });
        this.closeButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onCloseClicked();
            }
        });
    }

    /**
     * Only stores the reference, without marking flags dirty or requesting a rebind, because the
     * listeners read the field directly.
     */
    public void setViewModel(@Nullable VideoExpandedViewModel viewModel) {
        this.viewModel = viewModel;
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
        if (variableId == BR.viewModel) {
            // A value of another type throws ClassCastException here. Null is accepted and clears
            // the model.
            setViewModel((VideoExpandedViewModel) variable);
            return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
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
    }
}
