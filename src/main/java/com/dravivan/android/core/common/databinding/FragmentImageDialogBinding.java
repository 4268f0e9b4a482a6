package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

/**
 * Base binding for fragment_image_dialog, whose only exposed view is a Compose host.
 */
public abstract class FragmentImageDialogBinding extends ViewDataBinding {

    /**
      * Inflates the view and returns the {@link FragmentImageDialogBinding} instance 
      */

    @NonNull
    public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared mapper so that it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent, no attachment and a null component.
        return inflate(inflater, null);
    }

    /**
      * Inflates the view and returns the {@link FragmentImageDialogBinding} instance 
      */

    @Deprecated
    @NonNull
    public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is attached nowhere. component is passed through
        // as given.
        return inflateInternal(inflater, R.layout.fragment_image_dialog, null, false, component);
    }

    /**
      * Inflates the view and returns the {@link FragmentImageDialogBinding} instance, 
      * attaching it to {@code parent} if {@code attachToParent} is true.
      */

    @NonNull
    public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Reads the shared mapper so that it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
      * Inflates the view and returns the {@link FragmentImageDialogBinding} instance, 
      * attaching it to {@code parent} if {@code attachToParent} is true.
      */

    @Deprecated
    @NonNull
    public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_image_dialog, parent, attachToParent, component);
    }

    /**
      * Binds the incoming {@code View} to a new instance of {@link FragmentImageDialogBinding}.
      */

    public static FragmentImageDialogBinding bind(View view) {
        // Reads the shared mapper so that it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
      * Binds the incoming {@code View} to a new instance of {@link FragmentImageDialogBinding}.
      */

    @Deprecated
    public static FragmentImageDialogBinding bind(View view, Object component) {
        // The layout id selects which binding class is created for the given view.
        return (FragmentImageDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_image_dialog);
    }
    /**
     * May be null, since the constructor accepts null for it.
     */
    @Nullable
    public final androidx.compose.ui.platform.ComposeView content;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The Impl passes 0.
     */
    public FragmentImageDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.compose.ui.platform.ComposeView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

}
