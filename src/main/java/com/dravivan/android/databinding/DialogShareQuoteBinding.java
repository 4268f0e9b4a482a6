/*
 * Holds the share quote dialog's views for callers to fill and wire. The layout has no variables,
 * so a bind only clears the dirty flag. DialogShareQuoteLandBinding extends this class unchanged
 * for the landscape layout.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;

/**
 * Binding of dialog_share_quote: shareImage, the quote (shareContent with shareTitle and
 * shareSubtitle), shareButton and closeButton. The layout has no variables, so flag 0x1 is the only
 * dirty bit.
 */
public class DialogShareQuoteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final View shareContent;
    @NonNull
    public final TextView shareTitle;
    @NonNull
    public final TextView shareSubtitle;
    @NonNull
    public final View shareButton;
    @NonNull
    public final View closeButton;

    public long dirtyFlags = 0xffffffffffffffffL;

    public DialogShareQuoteBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tags the root view with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Each view is looked up once; the ids must exist in both the portrait and landscape
        // layouts, since the land subclass reuses this constructor.
        this.shareImage = root.findViewById(R.id.shareImage);
        this.shareContent = root.findViewById(R.id.shareContent);
        this.shareTitle = root.findViewById(R.id.shareTitle);
        this.shareSubtitle = root.findViewById(R.id.shareSubtitle);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.closeButton = root.findViewById(R.id.closeButton);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Non-zero marks a pending rebind; executeBindings sets it back to 0.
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
        // The layout has no variables, so every id returns false.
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
