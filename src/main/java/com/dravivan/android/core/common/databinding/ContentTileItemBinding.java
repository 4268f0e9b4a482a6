/*
 * Declares the binding contract for the content tile item layout. It holds the root
 * ContentTileView and two bindable variables, a click handler and a tile item, and leaves their
 * setters abstract so the implementation can mark them dirty and rebind. Every static entry point
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.content_tile_item, using
 * DataBindingUtil's default component when none is given.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.widget.content.ContentTileView;
import com.dravivan.android.core.common.widget.content.models.ContentTileModule;

public abstract class ContentTileItemBinding extends ViewDataBinding {
  @Bindable
  protected ContentTileView.ContentTileHandler mHandler;

  @Bindable
  protected ContentTileModule.ContentTileItem mItem;

  @NonNull
  public final ContentTileView contentTileView;

  /**
   * contentTileView is the layout's root view as located by mapBindings. It is kept final so
   * callers reach it without a view lookup.
   */
  public ContentTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentTileView contentTileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTileView = contentTileView;
  }

  public abstract void setHandler(@Nullable ContentTileView.ContentTileHandler handler);

  @Nullable
  public ContentTileView.ContentTileHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable ContentTileModule.ContentTileItem item);

  @Nullable
  public ContentTileModule.ContentTileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ContentTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root gets no layout params from a container.
    return ViewDataBinding.<ContentTileItemBinding>inflateInternal(inflater, R.layout.content_tile_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ContentTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTileItemBinding>inflateInternal(inflater, R.layout.content_tile_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a content_tile_item layout. The cast narrows the base class's
    // bind result to this type.
    return (ContentTileItemBinding)bind(component, view, R.layout.content_tile_item);
  }
}
