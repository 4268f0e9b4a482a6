/*
 * Feeds the recommendation list from the view model's state into the ListAdapter the screen placed
 * on the RecyclerView, and sends home-button clicks to the model. setVariable stores the model and
 * invalidates; the one registered LiveData then marks the binding dirty on each change, so
 * executeBindings submits the new list.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel;
import com.dravivan.android.bluesky.recommendation.RecommendationListItem;
import com.dravivan.android.core.common.BR;
import java.util.List;

/**
 * Binding of activity_blue_sky_recommendation: the list shows the state's items through the
 * adapter the screen sets, and the home button leaves for the main screen.
 */
public class ActivityBlueSkyRecommendationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    @NonNull
    public final RecyclerView recommendationsRv;
    @NonNull
    public final Button recommendationHomeButton;

    private BlueSkyRecommendationViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityBlueSkyRecommendationBinding(Object bindingComponent, View root) {
        // One observable slot, index 0, for the list items.
        super(bindingComponent, root, 1);
        setRootTag(root);
        this.rootConstraintLayout = root.findViewById(R.id.rootConstraintLayout);
        this.recommendationsRv = root.findViewById(R.id.recommendationsRv);
        this.recommendationHomeButton = root.findViewById(R.id.recommendationHomeButton);
        // The model is checked when clicked, so clicks before it is set are ignored.
        recommendationHomeButton.setOnClickListener(view -> {
            if (viewModel != null) viewModel.onHomeClicked();
        });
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
        if (variableId != BR.viewModel) return false;
        viewModel = (BlueSkyRecommendationViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind for the list change.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a list change during this pass triggers another pass.
            dirtyFlags = 0;
        }
        if (viewModel == null) return;
        // Registered again on each pass so the slot follows the current state's LiveData.
        updateLiveDataRegistration(0, viewModel.getState().getListItems());
        List<RecommendationListItem> items = viewModel.getState().getListItems().getValue();
        // If no adapter is set yet, or it is not a ListAdapter, the items are not passed on, and
        // the next list change or invalidation submits again. The cast cannot check the element
        // type at run time, so the adapter has to take RecommendationListItem.
        if (recommendationsRv.getAdapter() instanceof ListAdapter) {
            ((ListAdapter<RecommendationListItem, ?>) recommendationsRv.getAdapter()).submitList(items);
        }
    }
}
