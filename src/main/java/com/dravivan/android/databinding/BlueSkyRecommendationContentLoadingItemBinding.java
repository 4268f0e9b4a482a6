/*
 * inflate builds the spinner row shown while a recommended content loads. The row holds no view
 * fields and no variables, so dirtyFlags only records whether a rebind is pending.
 */
package com.dravivan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of blue_sky_recommendation_content_loading_item: a spinner while a recommended content loads.
 */
public class BlueSkyRecommendationContentLoadingItemBinding extends ViewDataBinding {

    public long dirtyFlags = 0xffffffffffffffffL;

    public BlueSkyRecommendationContentLoadingItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static BlueSkyRecommendationContentLoadingItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added in the branch below. parent may be null only
        // when attachToParent is false, because addView is called on it.
        View view = inflater.inflate(R.layout.blue_sky_recommendation_content_loading_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Passes a null binding component, which this class does not read.
        return new BlueSkyRecommendationContentLoadingItemBinding(null, view);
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
        return false;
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
    }
}
