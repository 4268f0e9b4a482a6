package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

/**
 * Binding of upsell_module, the mode's inline upsell module: the Lottie view its animation plays in.
 */
public class UpsellModuleBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    public UpsellModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.animationView = root.findViewById(R.id.animationView);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
