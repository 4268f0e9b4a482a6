/*
 * Declares the typed holder for the smart tooltip layout: six public final view references, filled
 * once by the subclass constructor, plus static inflate and bind entry points. The short overloads
 * pass a null binding component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.view_smart_tooltip through ViewDataBinding and cast the result to this type. Callers
 * therefore get a subclass instance without naming it.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class ViewSmartTooltipBinding extends ViewDataBinding {

    /**
     * These fields are final and set only in the constructor, so each reference stays tied to the
     * views of the layout instance it was built from.
     */
    public final View background;
    public final TextView bodyTextView;
    public final ImageView closeImageView;
    public final ConstraintLayout constraintLayout;
    public final ImageView tip;
    public final TextView titleTextView;

        public ViewSmartTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View background, TextView bodyTextView, ImageView closeImageView
        , ConstraintLayout constraintLayout, ImageView tip, TextView titleTextView
        ) {
            // The local field count sizes the base class's observable field tracking. The tooltip
            // subclass passes 0.
            super(_bindingComponent, _root, _localFieldCount);
                this.background = background;
                this.bodyTextView = bodyTextView;
                this.closeImageView = closeImageView;
                this.constraintLayout = constraintLayout;
                this.tip = tip;
                this.titleTextView = titleTextView;
        }

    public static ViewSmartTooltipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches the mapper holder so it is initialized; no binding component is passed
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates without a parent, so the result is not attached and no parent layout params are
     * applied.
     */
    public static ViewSmartTooltipBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    /**
     * Binds an already inflated view. The view must come from the smart tooltip layout, because
     * the layout id is fixed.
     */
    public static ViewSmartTooltipBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static ViewSmartTooltipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on this layout id resolving to a ViewSmartTooltipBinding. Any other type
        // would fail with a ClassCastException.
        return ((ViewSmartTooltipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_smart_tooltip, root, attachToRoot, bindingComponent));
    }
    @Deprecated
    public static ViewSmartTooltipBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ((ViewSmartTooltipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_smart_tooltip, null, false, bindingComponent));
    }
    @Deprecated
    public static ViewSmartTooltipBinding bind(View view, Object bindingComponent) {
        return (ViewSmartTooltipBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_smart_tooltip);
    }
}
