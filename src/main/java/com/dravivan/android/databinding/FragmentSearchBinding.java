/*
 * Finds each search view by id once in the constructor and exposes it as a final field. The
 * binding sets no values, registers no LiveData and takes no variables, so showing results, the
 * empty state or the loading indicator is left to the code holding these fields. A pass only
 * clears the one dirty bit that invalidateAll sets.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;

/**
 * Binding of fragment_search: the query field with its back and clear buttons, the result list,
 * the empty state and the loading indicator. The layout has no variables, so flag 0x1 is the only
 * dirty bit.
 */
public class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton searchBack;

    @NonNull
    public final EditText searchQuery;

    @NonNull
    public final ImageButton searchClear;

    @NonNull
    public final RecyclerView searchResults;

    @NonNull
    public final LinearLayout searchEmpty;

    @NonNull
    public final ImageView searchEmptyIllustration;

    @NonNull
    public final TextView searchEmptyTitle;

    @NonNull
    public final TextView searchEmptyBody;

    @NonNull
    public final ProgressBar searchLoading;

    /**
     * Every bit is set at start, so hasPendingBindings is true right after construction and false
     * after the first executeBindings, until invalidateAll sets 0x1 again.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchBinding(Object bindingComponent, View root) {
        // Zero observed fields, matching the absence of any updateLiveDataRegistration call.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.searchBack = root.findViewById(R.id.searchBack);
        this.searchQuery = root.findViewById(R.id.searchQuery);
        this.searchClear = root.findViewById(R.id.searchClear);
        this.searchResults = root.findViewById(R.id.searchResults);
        this.searchEmpty = root.findViewById(R.id.searchEmpty);
        this.searchEmptyIllustration = root.findViewById(R.id.searchEmptyIllustration);
        this.searchEmptyTitle = root.findViewById(R.id.searchEmptyTitle);
        this.searchEmptyBody = root.findViewById(R.id.searchEmptyBody);
        this.searchLoading = root.findViewById(R.id.searchLoading);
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
        // No variable id is accepted, so setVariable on this binding always reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; the views keep whatever values other code gave them.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
