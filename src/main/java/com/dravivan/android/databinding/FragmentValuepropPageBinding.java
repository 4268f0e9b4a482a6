/*
 * Shows one value-proposition page. setVariable stores the page view model and requests a rebind,
 * and executeBindings reads the page from the view model's state and writes its image, title and
 * description into the three views found in the constructor. The page is read once per rebind and
 * not observed, so a later change in the view model's state shows only after another invalidateAll
 * or setVariable.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPage;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel;
import com.dravivan.android.core.common.BR;

/**
 * Binding of fragment_valueprop_page: the picture, title and description of the view model's page.
 */
public class FragmentValuepropPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;

    /**
     * Null until setVariable; executeBindings skips the views while it stays null.
     */
    private ValuePropPageViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentValuepropPageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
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
        // Any other id returns false and keeps the current view model.
        if (variableId != BR.viewModel) return false;
        viewModel = (ValuePropPageViewModel) variable;
        // Requests the rebind that copies the page into the views; setting the same view model
        // again rebinds anyway.
        invalidateAll();
        return true;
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
        // Without a view model the views keep whatever they already show; the flags are already
        // cleared above, so no rebind stays pending.
        if (viewModel == null) return;
        // getState() and getPage() are used without null checks, so both must return non-null once
        // a view model is set.
        ValuePropPage page = viewModel.getState().getPage();
        // The page supplies resource ids, not values; setImageResource and setText(int) resolve
        // them at bind time.
        image.setImageResource(page.getImageId());
        title.setText(page.getTitleId());
        // setText(int) throws Resources.NotFoundException for an id that does not exist, so every
        // page must carry valid string ids.
        description.setText(page.getDescriptionId());
    }
}
