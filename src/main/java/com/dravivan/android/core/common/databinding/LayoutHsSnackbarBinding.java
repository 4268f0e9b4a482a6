/*
 * Holds references to the four views of the layout_hs_snackbar layout and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. The short
 * inflate and bind overloads first reach the shared mapper holder, then pass a null binding
 * component to the deprecated overloads. Those overloads give the fixed layout id to
 * ViewDataBinding, which builds the concrete binding. A subclass supplies the views through the
 * constructor, so the final fields are set once and never change.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.widget.HeadspaceTextView;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class LayoutHsSnackbarBinding extends ViewDataBinding {
  public final ImageView closeImageView;

  public final ConstraintLayout hsToast;

  public final ImageView iconImageView;

  public final HeadspaceTextView messageTextView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and each view
   * reference is stored once here.
   */
  public LayoutHsSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView, ConstraintLayout hsToast, ImageView iconImageView,
      HeadspaceTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.hsToast = hsToast;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  public static LayoutHsSnackbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // touching the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static LayoutHsSnackbarBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent container, so nothing is attached and no layout parameters come from
    // a parent.
    return inflate(inflater, null);
  }

  public static LayoutHsSnackbarBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps a view inflated elsewhere from this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutHsSnackbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutHsSnackbarBinding>inflateInternal(inflater, R.layout.layout_hs_snackbar, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutHsSnackbarBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LayoutHsSnackbarBinding>inflateInternal(inflater, R.layout.layout_hs_snackbar, null, false, component);
  }

  @Deprecated
  public static LayoutHsSnackbarBinding bind(View view, Object component) {
    return (LayoutHsSnackbarBinding)bind(component, view, R.layout.layout_hs_snackbar);
  }
}
