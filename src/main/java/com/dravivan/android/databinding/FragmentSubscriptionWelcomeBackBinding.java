/*
 * Hands the welcome-back button's click to the view model's onContinueClick and binds nothing
 * else. It keeps no dirty state: hasPendingBindings always returns false and executeBindings is
 * empty. setVariable therefore only stores the view model, which the click lambda reads at click
 * time.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel;

/**
 * Binding of fragment_subscription_welcome_back: the button calls the view model's onContinueClick.
 */
public class FragmentSubscriptionWelcomeBackBinding extends ViewDataBinding {

    @NonNull
    public final Button welcomeBackButton;

    private SubscriptionCancellationWelcomeBackViewModel viewModel;

    public FragmentSubscriptionWelcomeBackBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.welcomeBackButton = root.findViewById(R.id.welcomeBackButton);
        welcomeBackButton.setOnClickListener(v -> {
            // A click before setVariable supplies a view model does nothing.
            if (viewModel != null) viewModel.onContinueClick();
        });
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused; no rebind is requested because no view depends on the view
        // model.
        if (variableId != BR.viewModel) return false;
        viewModel = (SubscriptionCancellationWelcomeBackViewModel) variable;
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
