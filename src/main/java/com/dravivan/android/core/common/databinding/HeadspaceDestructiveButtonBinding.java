/*
 * Declares the view fields and factory methods of the destructive button binding, which holds a
 * MaterialButton and a ProgressBar from the headspace_destructive_button layout. The one- and
 * three-argument inflate and bind methods touch DataBinderMapperHolder first, then call the
 * deprecated overloads, which either inflate through the data binding library or wrap views that
 * already exist. No variables are declared, so the binding only gives typed access to the two
 * views.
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

import com.dravivan.android.core.common.R;
import com.google.android.material.button.MaterialButton;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class HeadspaceDestructiveButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * HeadspaceDestructiveButtonBindingImpl passes 0 for _localFieldCount, since it tracks no
   * observable fields.
   */
  public HeadspaceDestructiveButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.loadingProgressBar = loadingProgressBar;
  }

  @NonNull
  public static HeadspaceDestructiveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HeadspaceDestructiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached tree that the caller attaches itself.
    return ViewDataBinding.<HeadspaceDestructiveButtonBinding>inflateInternal(inflater, R.layout.headspace_destructive_button, null, false, bindingComponent);
  }

  @NonNull
  public static HeadspaceDestructiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HeadspaceDestructiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<HeadspaceDestructiveButtonBinding>inflateInternal(inflater, R.layout.headspace_destructive_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeadspaceDestructiveButtonBinding bind(@NonNull View view) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static HeadspaceDestructiveButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps views already inflated from headspace_destructive_button instead of creating new ones.
    return (HeadspaceDestructiveButtonBinding)bind(bindingComponent, view, R.layout.headspace_destructive_button);
  }
}
