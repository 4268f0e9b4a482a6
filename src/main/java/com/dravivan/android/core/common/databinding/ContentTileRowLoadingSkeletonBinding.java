/*
 * Declares the binding for the loading skeleton row. It holds three ImageView placeholders and a
 * bindable ContentTileEmptyItem whose setter the implementation provides. Every inflate and bind
 * path resolves R.layout.content_tile_row_loading_skeleton, falling back to DataBindingUtil's
 * default component.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.widget.content.models.ContentTileModule;

public abstract class ContentTileRowLoadingSkeletonBinding extends ViewDataBinding {
  /**
   * The placeholders show no content of their own. The implementation only paints each one with a
   * rounded background whose color follows the item's dark mode flag.
   */
  @NonNull
  public final ImageView imagePlaceholderImageView;

  @NonNull
  public final ImageView subTitleImageView;

  @NonNull
  public final ImageView titleImageView;

  /**
   * May be null; the implementation then treats it as not dark mode and uses the default
   * placeholder color.
   */
  @Bindable
  protected ContentTileModule.ContentTileEmptyItem mItem;

  /**
   * The parameter order is image placeholder, subtitle, title, and the implementation passes
   * bindings[1], [3] and [2] to match.
   */
  public ContentTileRowLoadingSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePlaceholderImageView, ImageView subTitleImageView,
      ImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlaceholderImageView = imagePlaceholderImageView;
    this.subTitleImageView = subTitleImageView;
    this.titleImageView = titleImageView;
  }

  public abstract void setItem(@Nullable ContentTileModule.ContentTileEmptyItem item);

  @Nullable
  public ContentTileModule.ContentTileEmptyItem getItem() {
    return mItem;
  }

  @NonNull
  public static ContentTileRowLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentTileRowLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTileRowLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view has no container layout params.
    return ViewDataBinding.<ContentTileRowLoadingSkeletonBinding>inflateInternal(inflater, R.layout.content_tile_row_loading_skeleton, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ContentTileRowLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTileRowLoadingSkeletonBinding>inflateInternal(inflater, R.layout.content_tile_row_loading_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTileRowLoadingSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTileRowLoadingSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a content_tile_row_loading_skeleton layout; the cast narrows
    // the base result.
    return (ContentTileRowLoadingSkeletonBinding)bind(component, view, R.layout.content_tile_row_loading_skeleton);
  }
}
