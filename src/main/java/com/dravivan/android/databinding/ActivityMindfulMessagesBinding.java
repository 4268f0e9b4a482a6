/*
 * Connects a mindful-messages view model to a name text view and a recycler list. It observes two
 * LiveData from the model's state with the binding's lifecycle owner, rather than registering them
 * as local fields. setViewModel stores the model and requests a rebind, and executeBindings
 * attaches the observers when the current model has none yet. Each callback checks that its model
 * is still the current one before it writes to a view.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel;
import com.dravivan.android.profilehost.mindfulmessages.lists.MindfulMessagesAdapter;

/**
 * Binding of activity_mindful_messages: the buddy's first name and the list of mindful messages, filled
 * from the view model's state.
 */
public class ActivityMindfulMessagesBinding extends ViewDataBinding {

    @NonNull
    public final TextView userName;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public MindfulMessagesViewModel viewModel;

    /**
     * Together with observedViewModel, records which view model already has observers, so repeated
     * rebinds for the same model add no duplicates.
     */
    private boolean observingNudges = false;
    @Nullable
    private MindfulMessagesViewModel observedViewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityMindfulMessagesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.userName = root.findViewById(R.id.userName);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public void setViewModel(@Nullable MindfulMessagesViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public MindfulMessagesViewModel getViewModel() {
        return viewModel;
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
        if (variableId == BR.viewModel) {
            setViewModel((MindfulMessagesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no LiveData is registered as a local field; updates arrive through
        // the observers added in executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // With no lifecycle owner or no view model, this pass attaches nothing and leaves
        // observingNudges as it was, so a later rebind can still attach.
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel != null && owner != null && (!observingNudges || observedViewModel != viewModel)) {
            observingNudges = true;
            // Each callback captures vm, so it can tell whether it belongs to the current model;
            // observers of a replaced model stay registered but no longer write to the views.
            final MindfulMessagesViewModel vm = viewModel;
            observedViewModel = vm;
            viewModel.getState().getUserName().observe(owner, name -> {
                if (vm == viewModel) {
                    userName.setText(name);
                }
            });
            viewModel.getState().getNudges().observe(owner, nudges -> {
                // The list is filled only when the recycler already holds a
                // MindfulMessagesAdapter; with another adapter or none, the update is dropped.
                if (vm == viewModel && recyclerView.getAdapter() instanceof MindfulMessagesAdapter) {
                    ((MindfulMessagesAdapter) recyclerView.getAdapter()).submitList(nudges);
                }
            });
        }
    }
}
