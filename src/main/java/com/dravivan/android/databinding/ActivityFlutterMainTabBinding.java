/*
 * Turns two LiveData flags of the Flutter tab host view model into the visibility of a loading
 * view and a fragment container. setVariable stores the view model and asks for a rebind.
 * executeBindings then reads both LiveData and registers them as local fields 0 and 1, so their
 * changes come back through onFieldChange. A change to either value sets bit 0x1, and each rebind
 * recomputes both views together.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.flutter.host.FlutterMainTabHostViewModel;

/**
 * Binding of activity_flutter_main_tab: the loading view shows while the view model's isLoading is
 * true; the tab's container shows once the view model has shown Flutter (isFlutterVisible).
 */
public class ActivityFlutterMainTabBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView flutterMainTabContainer;

    @NonNull
    public final View flutterMainTabLoading;

    private FlutterMainTabHostViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings;
     * after that only bit 0x1 is used.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityFlutterMainTabBinding(Object bindingComponent, View root) {
        // The 2 is the count of local fields and matches the two LiveData slots registered in
        // executeBindings.
        super(bindingComponent, root, 2);
        setRootTag(root);
        this.flutterMainTabContainer = root.findViewById(R.id.flutterMainTabContainer);
        this.flutterMainTabLoading = root.findViewById(R.id.flutterMainTabLoading);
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
        // Any other variable id is refused with false, so the caller can tell nothing was bound.
        if (variableId != BR.viewModel) return false;
        viewModel = (FlutterMainTabHostViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        MutableLiveData<Boolean> loading = viewModel == null ? null : viewModel.isLoading();
        MutableLiveData<Boolean> flutterVisible = viewModel == null ? null : viewModel.isFlutterVisible();
        // Registering the current LiveData, or null, replaces whatever the slot held, so a
        // replaced view model stops driving the views.
        updateLiveDataRegistration(0, loading);
        updateLiveDataRegistration(1, flutterVisible);
        // With no view model the loading view stays visible; with one, only a TRUE value shows it,
        // and false or an unset value hides it with GONE.
        flutterMainTabLoading.setVisibility(loading == null || Boolean.TRUE.equals(loading.getValue()) ? View.VISIBLE : View.GONE);
        // The container shows only for a TRUE value; INVISIBLE rather than GONE keeps its layout
        // space while hidden.
        flutterMainTabContainer.setVisibility(flutterVisible != null && Boolean.TRUE.equals(flutterVisible.getValue()) ? View.VISIBLE : View.INVISIBLE);
    }
}
