/*
 * Declares the button and loading progress bar of the secondary button layout, along with the
 * static ways to create or attach them. Each convenience overload delegates to a deprecated
 * overload with a null binding component. The deprecated overloads hand
 * R.layout.headspace_secondary_button to ViewDataBinding and cast the result to this abstract
 * type. A concrete subclass supplies both views through the constructor.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class HeadspaceSecondaryButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ProgressBar loadingProgressBar;

    /**
     * Views are stored exactly as passed, so the button must come before the progress bar.
     */
    public HeadspaceSecondaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, ProgressBar loadingProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.loadingProgressBar = loadingProgressBar;
    }

    @NonNull
    public static HeadspaceSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Supplies a null component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static HeadspaceSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Reaches inflateInternal with no parent and attachToRoot false, so the result is a
        // detached view tree.
        return inflate(inflater, null);
    }

    @NonNull
    public static HeadspaceSecondaryButtonBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Creates the binding around an existing view from this layout rather than inflating a new
        // one.
        return bind(view, null);
    }

    /**
     * This API is not recommended.
     *
     * @see #bind(android.view.View)
     */
    @Deprecated
    @NonNull
    public static HeadspaceSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
        // true.
        return (HeadspaceSecondaryButtonBinding)ViewDataBinding.inflateInternal(inflater, com.dravivan.android.core.common.R.layout.headspace_secondary_button, root, attachToRoot, bindingComponent);
    }

    /**
     * This API is not recommended.
     *
     * @see #inflate(android.view.LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static HeadspaceSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same layout inflated detached: the parent is null and attachToRoot is false.
        return (HeadspaceSecondaryButtonBinding)ViewDataBinding.inflateInternal(inflater, com.dravivan.android.core.common.R.layout.headspace_secondary_button, null, false, bindingComponent);
    }

    /**
     * This API is not recommended.
     *
     * @see #bind(android.view.View)
     */
    @Deprecated
    @NonNull
    public static HeadspaceSecondaryButtonBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind is given this layout id; the cast requires that id to resolve to a
        // subclass of this type.
        return (HeadspaceSecondaryButtonBinding)bind(bindingComponent, view, com.dravivan.android.core.common.R.layout.headspace_secondary_button);
    }
}
