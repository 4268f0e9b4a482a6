/*
 * Declares the button and Lottie loading animation of the selection button layout, along with the
 * static ways to create or attach them. The inflate and bind overloads without a component
 * delegate to deprecated overloads that pass a null one. Those overloads then ask ViewDataBinding
 * for R.layout.headspace_selection_button and cast the result to this abstract type. A concrete
 * subclass fills both fields through the constructor.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class HeadspaceSelectionButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LottieAnimationView loadingLottieAnimationView;

    /**
     * Fields are assigned in parameter order, so a subclass must pass the button first and the
     * animation view second.
     */
    public HeadspaceSelectionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, LottieAnimationView loadingLottieAnimationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.loadingLottieAnimationView = loadingLottieAnimationView;
    }

    @NonNull
    public static HeadspaceSelectionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static HeadspaceSelectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Reaches inflateInternal with no parent and attachToRoot false, so the caller must attach
        // the returned root view.
        return inflate(inflater, null);
    }

    @NonNull
    public static HeadspaceSelectionButtonBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps an existing view from this layout instead of inflating a new one.
        return bind(view, null);
    }

    /**
     * This API is not recommended.
     *
     * @see #bind(android.view.View)
     */
    @Deprecated
    @NonNull
    public static HeadspaceSelectionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout goes under root and is attached there only when attachToRoot is true; the
        // cast relies on this layout's binding being a subclass of this type.
        return (HeadspaceSelectionButtonBinding)ViewDataBinding.inflateInternal(inflater, com.dravivan.android.core.common.R.layout.headspace_selection_button, root, attachToRoot, bindingComponent);
    }

    /**
     * This API is not recommended.
     *
     * @see #inflate(android.view.LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static HeadspaceSelectionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached: the parent is null and attachToRoot is false.
        return (HeadspaceSelectionButtonBinding)ViewDataBinding.inflateInternal(inflater, com.dravivan.android.core.common.R.layout.headspace_selection_button, null, false, bindingComponent);
    }

    /**
     * This API is not recommended.
     *
     * @see #bind(android.view.View)
     */
    @Deprecated
    @NonNull
    public static HeadspaceSelectionButtonBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id passed here selects which binding ViewDataBinding creates for the view.
        return (HeadspaceSelectionButtonBinding)bind(bindingComponent, view, com.dravivan.android.core.common.R.layout.headspace_selection_button);
    }
}
