/*
 * Wires the downloads settings screen: the constructor looks up the state layout and attaches a
 * delete-all click handler. The handler reads the viewModel field at click time, so a model
 * supplied later through setVariable still receives clicks. No values are pushed into views, so
 * the rebind methods do nothing and hasPendingBindings is always false.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.widget.BetterViewAnimator;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;

/**
 * Binding of fragment_downloads_settings: the state layout (loading, empty, content) and the
 * delete-all button, which asks the view model to confirm deleting every download.
 */
public class FragmentDownloadsSettingsBinding extends ViewDataBinding {

    @NonNull
    public final BetterViewAnimator stateLayout;

    private DownloadsViewModel viewModel;

    public FragmentDownloadsSettingsBinding(Object bindingComponent, View root) {
        // Zero observable slots, since this binding watches no LiveData or observable field.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.stateLayout = root.findViewById(R.id.stateLayout);
        root.findViewById(R.id.deleteAllButton).setOnClickListener(view -> {
            // A click that arrives before a view model has been set is dropped.
            if (viewModel != null) {
                viewModel.onDeleteAllClicked();
            }
        });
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
        // Any other variable id is rejected with false, which tells the caller the variable does
        // not belong to this layout.
        if (variableId != BR.viewModel) return false;
        viewModel = (DownloadsViewModel) variable;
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
