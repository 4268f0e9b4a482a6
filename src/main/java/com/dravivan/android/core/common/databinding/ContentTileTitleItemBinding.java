/*
 * Declares the binding for the section title row: a single HeadspaceTextView root and a bindable
 * ContentTileTitleItem whose setter the implementation supplies. Each inflate and bind path
 * targets R.layout.content_tile_title_item, using DataBindingUtil's default component when none is
 * given.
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
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.core.common.widget.content.models.ContentTileModule;

public abstract class ContentTileTitleItemBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself (bindings[0] in the implementation), not a child.
   */
  @NonNull
  public final HeadspaceTextView titleTextView;

  /**
   * Supplies title and bottom margin. A null item yields null text, a zero margin and a visible
   * view.
   */
  @Bindable
  protected ContentTileModule.ContentTileTitleItem mItem;

  /**
   * titleTextView arrives already resolved by mapBindings and is stored final.
   */
  public ContentTileTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadspaceTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  public abstract void setItem(@Nullable ContentTileModule.ContentTileTitleItem item);

  @Nullable
  public ContentTileModule.ContentTileTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ContentTileTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentTileTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTileTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no container layout params.
    return ViewDataBinding.<ContentTileTitleItemBinding>inflateInternal(inflater, R.layout.content_tile_title_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ContentTileTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTileTitleItemBinding>inflateInternal(inflater, R.layout.content_tile_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTileTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTileTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a content_tile_title_item layout; the cast narrows the base
    // result.
    return (ContentTileTitleItemBinding)bind(component, view, R.layout.content_tile_title_item);
  }
}
