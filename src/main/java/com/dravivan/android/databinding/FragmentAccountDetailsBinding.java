/*
 * Locates the Compose view for the account details screen by id and leaves every binding hook a
 * no-op, since the layout binds no variable and keeps no dirty state.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.compose.ui.platform.ComposeView;
import com.dravivan.android.R;

/**
 * Binding of fragment_account_details: the Compose view of the account rows; it binds no
 * variable.
 */
public class FragmentAccountDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeViewAccountDetails;

    public FragmentAccountDetailsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // findViewById yields null if the inflated layout lacks this id, so the layout must
        // declare it.
        this.composeViewAccountDetails = root.findViewById(R.id.composeViewAccountDetails);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Refuses every variable id, so any setVariable call reports false and changes nothing.
     */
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
