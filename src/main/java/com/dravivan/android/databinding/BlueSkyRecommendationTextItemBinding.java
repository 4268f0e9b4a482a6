/*
 * inflate builds the recommendation text row, and the constructor finds the header and body
 * TextViews once for the caller to fill. dirtyFlags is only a pending-rebind marker, cleared by
 * executeBindings.
 */
package com.dravivan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of blue_sky_recommendation_text_item: the recommendation's header and body.
 */
public class BlueSkyRecommendationTextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView recommendationHeader;
    @NonNull
    public final TextView recommendationBody;

    public long dirtyFlags = 0xffffffffffffffffL;

    public BlueSkyRecommendationTextItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Neither lookup depends on the root tag, so running them before setRootTag has no effect
        // on the result.
        this.recommendationHeader = root.findViewById(R.id.recommendationHeader);
        this.recommendationBody = root.findViewById(R.id.recommendationBody);
        setRootTag(root);
    }

    @NonNull
    public static BlueSkyRecommendationTextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added below only when attachToParent is true, which
        // then requires a non-null parent.
        View view = inflater.inflate(R.layout.blue_sky_recommendation_text_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new BlueSkyRecommendationTextItemBinding(null, view);
    }

    @Override
    public void setRootTag(View view) {
        // Delegates unchanged, so tagging behaves exactly as in ViewDataBinding.
        super.setRootTag(view);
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
            // True from construction, because dirtyFlags starts all-ones, and again after
            // invalidateAll sets 0x1, until executeBindings zeroes the flags.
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
