package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.widget.button.IconButton;

/**
 * Binding of hero_module, the mode's hero module: its image, the dark-mode overlay and the action
 * button; darkModeEnabled is the layout's variable.
 */
public class HeroModuleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView heroImageView;
    @Nullable
    public final ImageView overlayImageView;
    @NonNull
    public final IconButton actionButton;
    @Nullable
    public Boolean darkModeEnabled;

    public HeroModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.heroImageView = root.findViewById(R.id.heroImageView);
        this.overlayImageView = root.findViewById(R.id.overlayImageView);
        this.actionButton = root.findViewById(R.id.actionButton);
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
