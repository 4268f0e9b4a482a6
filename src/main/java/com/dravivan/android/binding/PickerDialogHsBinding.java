/*
 * Exposes the picker's title and list views and writes the fragment's title on rebind. setFragment
 * stores the fragment and asks for a rebind, and executeBindings then copies the title. The
 * recycler view is only looked up, so the caller supplies its adapter and items.
 */
package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.ui.HSPickerDialogFragment;

/**
 * Binding of picker_dialog_hs (v1 picker): the options list and the title bound to the fragment.
 */
public class PickerDialogHsBinding extends ViewDataBinding {

    public final TextView title;
    public final RecyclerView recyclerView;

    private HSPickerDialogFragment fragment;

    public PickerDialogHsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public void setFragment(HSPickerDialogFragment fragment) {
        this.fragment = fragment;
        // This schedules executeBindings to run later, so the title is not set within this call.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A rebind before any fragment is set leaves the inflated title.
        if (fragment != null) {
            title.setText(fragment.getTextTitle());
        }
    }
}
