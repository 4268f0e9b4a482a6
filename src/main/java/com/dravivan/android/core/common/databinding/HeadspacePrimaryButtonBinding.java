/*
 * Declares the four view fields of the primary button layout and the static ways to obtain them.
 * Each convenience overload delegates to a deprecated overload with a null binding component. The
 * deprecated overloads pass R.layout.headspace_primary_button to ViewDataBinding and cast the
 * result back to this abstract type. The views reach the final fields only through the
 * constructor, which a concrete subclass calls after locating them.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class HeadspacePrimaryButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final View buttonDropShadow;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ProgressBar loadingProgressBar;

    /**
     * The views are assigned exactly as passed, so a subclass must supply them in this parameter
     * order; _localFieldCount is handed straight to ViewDataBinding.
     */
    public HeadspacePrimaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, View buttonDropShadow, Guideline guideline,
        ProgressBar loadingProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonDropShadow = buttonDropShadow;
        this.guideline = guideline;
        this.loadingProgressBar = loadingProgressBar;
    }

    @NonNull
    public static HeadspacePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The three-argument call is the four-argument call with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static HeadspacePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Leads to inflateInternal with a null parent and attachToRoot false, so the new view is
        // not added to any layout.
        return inflate(inflater, null);
    }

    @NonNull
    public static HeadspacePrimaryButtonBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, null);
    }

    /**
     * This API is not recommended.
     *
     * @see #bind(android.view.View)
     */
    @Deprecated
    @NonNull
    public static HeadspacePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and adds it there only when attachToRoot
        // is true; the cast relies on this layout id resolving to a subclass of this type.
        return (HeadspacePrimaryButtonBinding)ViewDataBinding.inflateInternal(inflater, com.dravivan.android.core.common.R.layout.headspace_primary_button, root, attachToRoot, bindingComponent);
    }

    /**
     * This API is not recommended.
     *
     * @see #inflate(android.view.LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static HeadspacePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the overload above with a null parent and no attaching, so the caller must add
        // the returned root view to a layout.
        return (HeadspacePrimaryButtonBinding)ViewDataBinding.inflateInternal(inflater, com.dravivan.android.core.common.R.layout.headspace_primary_button, null, false, bindingComponent);
    }

    /**
     * This API is not recommended.
     *
     * @see #bind(android.view.View)
     */
    @Deprecated
    @NonNull
    public static HeadspacePrimaryButtonBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for an existing view; the
        // view must come from this layout for the cast to hold.
        return (HeadspacePrimaryButtonBinding)bind(bindingComponent, view, com.dravivan.android.core.common.R.layout.headspace_primary_button);
    }
}
