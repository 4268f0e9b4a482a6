/*
 * Shows one encouragement from the view model: setViewModel stores the model and invalidates, and
 * executeBindings copies the title, description and image into the views. No LiveData is
 * registered and onFieldChange returns false, so values are read only when a pass runs, and new
 * state shows only after setViewModel or invalidateAll is called again. Close clicks go to the
 * model, which is checked at click time.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.ui.ImageUtils;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel;
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel;

/**
 * Binding of activity_encouragement_expanded: the encouragement's image, title and text, and the
 * close button that hands the click to the view model.
 */
public class ActivityEncouragementExpandedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final View closeButton;
    @Nullable
    public EncouragementExpandedViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityEncouragementExpandedBinding(Object bindingComponent, View root) {
        // Zero observable slots, so nothing is watched.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
        this.closeButton = root.findViewById(R.id.closeButton);
        // The model is read at click time, so clicks before one is set do nothing.
        this.closeButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onCloseClicked();
            }
        });
    }

    public void setViewModel(@Nullable EncouragementExpandedViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public EncouragementExpandedViewModel getViewModel() {
        return viewModel;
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
        // Goes through setViewModel so that both entry points invalidate the same way; other ids
        // return false.
        if (variableId == BR.viewModel) {
            setViewModel((EncouragementExpandedViewModel) variable);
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
        // A null model, as before setViewModel is called, leaves the views as they are.
        if (viewModel == null) {
            return;
        }
        EncouragementTimelineModel model = viewModel.getState().getEncouragementTimelineModel();
        title.setText(model.getTitle());
        description.setText(model.getDescription());
        // getValue gives only the current value; with no registration, later changes to this
        // LiveData don't start a pass.
        String imageUrl = viewModel.getState().getImageUrl().getValue();
        // A null or empty URL leaves the image view as it was and loads nothing.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Only the context, the URL and the target view are passed; the other arguments are
            // null.
            ImageUtils.Companion.loadImage(null, null, getRoot().getContext(), imageUrl, image, null, null, null);
        }
    }
}
