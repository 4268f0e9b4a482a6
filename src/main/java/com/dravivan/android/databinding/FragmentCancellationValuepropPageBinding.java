/*
 * Fills a cancellation value-proposition page from its view model. setVariable stores the model
 * and invalidates, and executeBindings reads the page from the model's state and sets its header
 * text and colour, image, title and description from resource ids. Nothing is observed, so a later
 * change to the page shows only after another invalidateAll or setVariable.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel;

/**
 * Binding of fragment_cancellation_valueprop_page: the header (text and colour), picture, title
 * and description of the view model's page. A page-less view model leaves the views as inflated.
 */
public class FragmentCancellationValuepropPageBinding extends ViewDataBinding {

    @NonNull
    public final HeadspaceTextView firstTextView;
    @NonNull
    public final HeadspaceTextView secondTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final HeadspaceTextView thirdTextView;

    private CancellationValuePropPageViewModel viewModel;

    /**
     * -1L has every bit set, so the binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentCancellationValuepropPageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.firstTextView = root.findViewById(R.id.firstTextView);
        this.secondTextView = root.findViewById(R.id.secondTextView);
        this.imageView = root.findViewById(R.id.imageView);
        this.thirdTextView = root.findViewById(R.id.thirdTextView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) return false;
        viewModel = (CancellationValuePropPageViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered (field count 0), so no field change is reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the null checks, so a missing model or page still ends the pending
            // state without touching the views.
            mDirtyFlags = 0;
        }
        if (viewModel == null) return;
        CancellationValuePropPage page = viewModel.getState().getPage();
        if (page == null) return;
        // Each getter returns a resource id, which setText and setImageResource resolve. The
        // header colour id is first turned into a colour int through the root view's context,
        // because setTextColor takes a colour, not an id.
        firstTextView.setText(page.getHeaderTextId());
        firstTextView.setTextColor(ContextCompat.getColor(getRoot().getContext(), page.getHeaderColorId()));
        imageView.setImageResource(page.getImageId());
        secondTextView.setText(page.getTitleId());
        thirdTextView.setText(page.getDescriptionId());
    }
}
