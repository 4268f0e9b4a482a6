/*
 * Declares the background, border and text views of the tag layout, along with the static ways to
 * create or attach them. Each overload without a component delegates to a deprecated overload with
 * a null one. The deprecated overloads pass R.layout.headspace_tag to ViewDataBinding and cast the
 * result to this abstract type. A concrete subclass fills the three final fields through the
 * constructor.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.widget.HeadspaceTextView;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class HeadspaceTagBinding extends ViewDataBinding {
    @NonNull
    public final View tagBackground;
    @NonNull
    public final View tagBorder;
    @NonNull
    public final HeadspaceTextView tagTextView;

    /**
     * Fields are assigned in parameter order: background, then border, then text view.
     */
    public HeadspaceTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View tagBackground, View tagBorder, HeadspaceTextView tagTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagBackground = tagBackground;
        this.tagBorder = tagBorder;
        this.tagTextView = tagTextView;
    }

    @NonNull
    public static HeadspaceTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static HeadspaceTagBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with a null parent and attachToRoot false, so the new view is not added to any
        // layout.
        return inflate(inflater, null);
    }

    @NonNull
    public static HeadspaceTagBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Builds the binding around an existing view from the tag layout.
        return bind(view, null);
    }

    /**
     * This API is not recommended.
     *
     * @see #bind(android.view.View)
     */
    @Deprecated
    @NonNull
    public static HeadspaceTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is inflated under root and attached only when attachToRoot is true.
        return (HeadspaceTagBinding)ViewDataBinding.inflateInternal(inflater, com.dravivan.android.core.common.R.layout.headspace_tag, root, attachToRoot, bindingComponent);
    }

    /**
     * This API is not recommended.
     *
     * @see #inflate(android.view.LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static HeadspaceTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same layout with no parent and no attaching.
        return (HeadspaceTagBinding)ViewDataBinding.inflateInternal(inflater, com.dravivan.android.core.common.R.layout.headspace_tag, null, false, bindingComponent);
    }

    /**
     * This API is not recommended.
     *
     * @see #bind(android.view.View)
     */
    @Deprecated
    @NonNull
    public static HeadspaceTagBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind uses this layout id to choose the binding; the cast holds only for
        // a view from this layout.
        return (HeadspaceTagBinding)bind(bindingComponent, view, com.dravivan.android.core.common.R.layout.headspace_tag);
    }
}
