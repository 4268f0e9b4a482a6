/*
 * Declares the binding for the content tile column layout: one ComposeView plus two variables, an
 * item and a handler, that a subclass applies. Callers inflate or bind through the static helpers
 * and then call setItem and setHandler. The getters only return the protected fields, so they
 * reflect whatever the subclass stored. The plain helpers touch the shared mapper holder and
 * delegate with a null component to the deprecated forms, which pass this layout's id to
 * ViewDataBinding.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.widget.content.ContentTileView;
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class ViewContentTileColumnBinding extends ViewDataBinding {
  public final ComposeView composeView;

  /**
   * Both variables start null and stay null until their setters run.
   */
  protected ContentTileViewItem mItem;

  protected ContentTileView.ContentTileHandler mHandler;

  public ViewContentTileColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ComposeView comes from the subclass's mapping and is fixed for the binding's lifetime.
    this.composeView = composeView;
  }

  /**
   * Subclasses must write mItem here for getItem to return it.
   */
  public abstract void setItem(ContentTileViewItem item);

  public ContentTileViewItem getItem() {
    return mItem;
  }

  /**
   * Subclasses must likewise write mHandler here for getHandler to return it.
   */
  public abstract void setHandler(ContentTileView.ContentTileHandler handler);

  public ContentTileView.ContentTileHandler getHandler() {
    // Returns the stored handler, which is null if setHandler was never called.
    return mHandler;
  }

  public static ViewContentTileColumnBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // touching the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewContentTileColumnBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent container and no attaching.
    return inflate(inflater, null);
  }

  public static ViewContentTileColumnBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ViewContentTileColumnBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewContentTileColumnBinding>inflateInternal(inflater, R.layout.view_content_tile_column, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewContentTileColumnBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewContentTileColumnBinding>inflateInternal(inflater, R.layout.view_content_tile_column, null, false, component);
  }

  @Deprecated
  public static ViewContentTileColumnBinding bind(View view, Object component) {
    // Wraps an already inflated view from this layout instead of inflating a new one.
    return (ViewContentTileColumnBinding)bind(component, view, R.layout.view_content_tile_column);
  }
}
