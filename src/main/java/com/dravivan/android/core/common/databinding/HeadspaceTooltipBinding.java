/*
 * Declares the seven views of the tooltip layout, including its root ConstraintLayout, along with
 * the static ways to create or attach them. Each convenience overload passes a null binding
 * component on to a deprecated overload. The deprecated overloads ask ViewDataBinding for
 * R.layout.headspace_tooltip and cast the result to this abstract type. The fields are final and
 * set only by the constructor, which a concrete subclass calls with the located views.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class HeadspaceTooltipBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final ConstraintLayout parentConstraintLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView tipImageView;
    @NonNull
    public final Guideline tipTopRightGuideline;
    @NonNull
    public final TextView titleTextView;

    /**
     * Each view is stored as passed, so a subclass must follow this parameter order, which is
     * alphabetical rather than the layout's slot order.
     */
    public HeadspaceTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View backgroundView, ImageView closeImageView, ConstraintLayout parentConstraintLayout,
        TextView textView, ImageView tipImageView, Guideline tipTopRightGuideline,
        TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.closeImageView = closeImageView;
        this.parentConstraintLayout = parentConstraintLayout;
        this.textView = textView;
        this.tipImageView = tipImageView;
        this.tipTopRightGuideline = tipTopRightGuideline;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static HeadspaceTooltipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static HeadspaceTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Reaches inflateInternal with no parent and attachToRoot false, so the tooltip view is
        // returned detached.
        return inflate(inflater, null);
    }

    @NonNull
    public static HeadspaceTooltipBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps a tooltip view that already exists instead of inflating one.
        return bind(view, null);
    }

    /**
     * This API is not recommended.
     *
     * @see #bind(android.view.View)
     */
    @Deprecated
    @NonNull
    public static HeadspaceTooltipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the tooltip under root and attaches it only when attachToRoot
        // is true.
        return (HeadspaceTooltipBinding)ViewDataBinding.inflateInternal(inflater, com.dravivan.android.core.common.R.layout.headspace_tooltip, root, attachToRoot, bindingComponent);
    }

    /**
     * This API is not recommended.
     *
     * @see #inflate(android.view.LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static HeadspaceTooltipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same layout with a null parent and no attaching.
        return (HeadspaceTooltipBinding)ViewDataBinding.inflateInternal(inflater, com.dravivan.android.core.common.R.layout.headspace_tooltip, null, false, bindingComponent);
    }

    /**
     * This API is not recommended.
     *
     * @see #bind(android.view.View)
     */
    @Deprecated
    @NonNull
    public static HeadspaceTooltipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding ViewDataBinding builds; the view must come from the
        // tooltip layout for the cast to hold.
        return (HeadspaceTooltipBinding)bind(bindingComponent, view, com.dravivan.android.core.common.R.layout.headspace_tooltip);
    }
}
