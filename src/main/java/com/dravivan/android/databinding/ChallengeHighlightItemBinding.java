/*
 * Binds a merge layout, which inflates to several sibling roots instead of one, so the constructor
 * searches all roots for the image, description and number views. The first root is passed up as
 * the binding's root, and the whole array is tagged. inflate leaves construction to
 * DataBindingUtil, and dirtyFlags only marks whether a rebind is pending.
 */
package com.dravivan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;

/**
 * Binding of challenge_highlight_item: image, description, number, found under the merge layout's
 * roots. The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class ChallengeHighlightItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView number;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ChallengeHighlightItemBinding(Object bindingComponent, View[] roots) {
        // An empty roots array throws ArrayIndexOutOfBoundsException here, before any lookup runs.
        super(bindingComponent, roots[0], 0);
        setRootTag(roots);
        this.image = find(roots, R.id.image);
        this.description = find(roots, R.id.description);
        this.number = find(roots, R.id.number);
    }

    /** The merge layout's views sit under its several roots; the first root holding the id wins. */
    private static <T extends View> T find(View[] roots, int id) {
        for (View root : roots) {
            T view = root.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        // Reached when no root holds the id, which leaves the field being filled null.
        return null;
    }

    @NonNull
    public static ChallengeHighlightItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding created for this layout id, cast to this
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.challenge_highlight_item, parent, attachToParent);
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
            // True from construction, while the flags are all-ones, until executeBindings zeroes
            // them.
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
