/*
 * Pushes the view model's list of cancellation steps into the RecyclerView's adapter. A plain
 * boolean takes the place of a dirty bit mask: setVariable and invalidateAll set it, and
 * executeBindings clears it, reads the steps and hands them to the adapter. No LiveData is
 * observed, so later changes to the steps reach the list only after another invalidateAll.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.StepsState;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsViewModel;
import java.util.List;
import unnamed.StepsAdapter;

/**
 * Binding of fragment_subscription_cancellation_steps: the steps list, filled with the steps the
 * view model worked out once the fragment has set its adapter.
 */
public class FragmentSubscriptionCancellationStepsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    private SubscriptionCancellationStepsViewModel viewModel;

    private boolean dirty = true;

    public FragmentSubscriptionCancellationStepsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // The list gets a vertical linear layout here; the adapter is left for other code to set.
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) return false;
        viewModel = (SubscriptionCancellationStepsViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Nothing is submitted until a StepsAdapter is set on the list; if it is set later,
        // another invalidateAll is needed for the steps to arrive.
        if (viewModel == null || !(recyclerView.getAdapter() instanceof StepsAdapter)) return;
        List<StepsState.Step> steps = viewModel.getState().getSubscriptionStatus().getValue();
        // A null list skips the submit and leaves the adapter's current items.
        if (steps != null) ((StepsAdapter) recyclerView.getAdapter()).submitSteps(steps);
    }
}
