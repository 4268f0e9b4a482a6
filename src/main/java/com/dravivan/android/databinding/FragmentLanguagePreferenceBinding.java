/*
 * Mirrors a language-preference view model's state onto the screen. Setting the viewModel variable
 * invalidates the binding. The rebind then reads the state, observes its language-item and loading
 * LiveData in slots 0 and 1, and pushes their current values to the first list's adapter and to
 * the progress bar. A change in either LiveData sets the single dirty bit, so the whole screen
 * rebinds.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.languagepreference.LanguagePreferenceState;
import com.dravivan.android.languagepreference.LanguagePreferenceViewModel;

/**
 * Binding of fragment_language_preference: the first list shows the state's language items, the
 * progress bar follows isLoading.
 */
public class FragmentLanguagePreferenceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView primaryLanguageList;
    @NonNull
    public final RecyclerView secondaryLanguageList;
    @NonNull
    public final ProgressBar languagePreferenceProgress;

    private LanguagePreferenceViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentLanguagePreferenceBinding(Object bindingComponent, View root) {
        // The 2 is the number of observed slots, and executeBindings uses exactly slots 0 and 1.
        super(bindingComponent, root, 2);
        setRootTag(root);
        this.primaryLanguageList = root.findViewById(R.id.primaryLanguageList);
        this.secondaryLanguageList = root.findViewById(R.id.secondaryLanguageList);
        this.languagePreferenceProgress = root.findViewById(R.id.languagePreferenceProgress);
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
        // Any other variable id is rejected with false and leaves the current view model in place.
        if (variableId != BR.viewModel) return false;
        viewModel = (LanguagePreferenceViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A change from either slot sets the same bit, so any update re-runs all of
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        LanguagePreferenceState state = viewModel == null ? null : viewModel.getPlayerStatsState();
        // Passing null when there is no state drops the observer for that slot, so a cleared view
        // model stops driving the views.
        updateLiveDataRegistration(0, state == null ? null : state.getLanguageItems());
        updateLiveDataRegistration(1, state == null ? null : state.isLoading());
        if (state == null) return;
        // The items are handed over only when the adapter is already a ListAdapter. If no adapter
        // is set yet, they wait for the next rebind.
        if (primaryLanguageList.getAdapter() instanceof ListAdapter) {
            ((ListAdapter<Object, ?>) primaryLanguageList.getAdapter()).submitList((java.util.List<Object>) (java.util.List<?>) state.getLanguageItems().getValue());
        }
        // A null or false value hides the bar with GONE; only an explicit true shows it.
        languagePreferenceProgress.setVisibility(Boolean.TRUE.equals(state.isLoading().getValue()) ? View.VISIBLE : View.GONE);
    }
}
