/*
 * Exposes the button and the loading progress bar of the icon button layout as final fields. It
 * also offers static ways to inflate that layout or attach to an existing view of it. The plain
 * overloads touch the shared mapper holder and then call the deprecated overloads with a null
 * component. Those overloads hand the layout id to ViewDataBinding, which builds the matching
 * concrete binding.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.google.android.material.button.MaterialButton;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class NewHeadspaceIconButtonBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final ProgressBar loadingProgressBar;

  /**
   * Both views come from the subclass's mapping and stay fixed for the binding's lifetime.
   */
  public NewHeadspaceIconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.loadingProgressBar = loadingProgressBar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view
   * itself.
   */
  public static NewHeadspaceIconButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // touching the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // No binding component is supplied on this path.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static NewHeadspaceIconButtonBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates without a parent container, so nothing is attached.
    return inflate(inflater, null);
  }

  public static NewHeadspaceIconButtonBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Reuses an existing view from this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static NewHeadspaceIconButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NewHeadspaceIconButtonBinding>inflateInternal(inflater, R.layout.new_headspace_icon_button, root, attachToRoot, component);
  }

  @Deprecated
  public static NewHeadspaceIconButtonBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<NewHeadspaceIconButtonBinding>inflateInternal(inflater, R.layout.new_headspace_icon_button, null, false, component);
  }

  @Deprecated
  public static NewHeadspaceIconButtonBinding bind(View view, Object component) {
    return (NewHeadspaceIconButtonBinding)bind(component, view, R.layout.new_headspace_icon_button);
  }
}
