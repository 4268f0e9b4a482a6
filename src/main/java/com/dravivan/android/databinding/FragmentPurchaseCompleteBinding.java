/*
 * Wires the explore button to a handler stored through setVariable and binds no values, so it
 * keeps no dirty flags. The listener reads the handler field at click time, so a handler set after
 * construction still takes effect, and a click with none set does nothing.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteHandler;

/**
 * Binding of fragment_purchase_complete: the explore button calls the view model's onExploreClicked.
 */
public class FragmentPurchaseCompleteBinding extends ViewDataBinding {

    @NonNull
    public final Button purchaseCompleteExploreButton;

    private PurchaseCompleteHandler viewModel;

    public FragmentPurchaseCompleteBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.purchaseCompleteExploreButton = root.findViewById(R.id.purchaseCompleteExploreButton);
        purchaseCompleteExploreButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onExploreClicked();
        });
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a pending-bindings pass skips executeBindings, which has nothing to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) return false;
        // No rebind is requested, since no view shows the handler; a value of the wrong type
        // throws ClassCastException.
        viewModel = (PurchaseCompleteHandler) variable;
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
