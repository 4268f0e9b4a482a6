/*
 * Finds the carousel, its dot tabs and the continue button, and forwards continue clicks to the
 * view model stored by setVariable. No view is filled from the model, so executeBindings does
 * nothing.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.CancellationValuePropViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_cancellation_valueprop: the page carousel with its dots, and the button that
 * goes on with the cancellation (the view model's onContinueCancellation).
 */
public class FragmentCancellationValuepropBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabDots;
    @NonNull
    public final Button continueButton;

    private CancellationValuePropViewModel viewModel;

    public FragmentCancellationValuepropBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabDots = root.findViewById(R.id.tabDots);
        this.continueButton = root.findViewById(R.id.continueButton);
        // The listener reads viewModel on each click, so clicks before the model is set, or after
        // it is set to null, are ignored.
        continueButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onContinueCancellation();
        });
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind without tracking any flags; the resulting executeBindings has nothing
        // to update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) return false;
        // Stored only for the click listener. No rebind is requested because no view depends on
        // the model.
        viewModel = (CancellationValuePropViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
