/*
 * Gives typed access to the single ComposeView in the view_compose layout, along with static
 * helpers that inflate it or bind an existing view. The simple overloads initialise the shared
 * mapper holder, then delegate with a null component to the deprecated forms. Those forms pass the
 * layout id to ViewDataBinding.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class ViewComposeBinding extends ViewDataBinding {
  public final ComposeView composeView;

  /**
   * The subclass passes in the ComposeView found during mapping, and the field never changes after
   * this.
   */
  public ViewComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public static ViewComposeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // touching the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // When attachToRoot is false, root may still shape the layout parameters of the inflated view.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewComposeBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  public static ViewComposeBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ViewComposeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewComposeBinding>inflateInternal(inflater, R.layout.view_compose, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewComposeBinding inflate(LayoutInflater inflater, Object component) {
    // Uses the same layout id as the other inflate paths, with no parent and no attaching.
    return ViewDataBinding.<ViewComposeBinding>inflateInternal(inflater, R.layout.view_compose, null, false, component);
  }

  @Deprecated
  public static ViewComposeBinding bind(View view, Object component) {
    // The component argument reaches the library's bind together with this layout's id.
    return (ViewComposeBinding)bind(component, view, R.layout.view_compose);
  }
}
