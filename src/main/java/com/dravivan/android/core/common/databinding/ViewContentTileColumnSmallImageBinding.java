/*
 * Gives typed access to the view_content_tile_column_small_image layout and to the
 * ContentTileViewItem shown in it, exposing the thumbnail, title, subtitle and description views
 * as public final fields. Callers obtain instances only through the static inflate and bind
 * methods, which pass this layout's id to ViewDataBinding so the library picks the concrete
 * subclass. setItem is left abstract for that subclass, which stores the item in mItem and
 * schedules a rebind. The overloads without a component argument read the mapper holder first,
 * then delegate to a deprecated overload with a null component.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class ViewContentTileColumnSmallImageBinding extends ViewDataBinding {

  public final HeadspaceTextView descriptionTextView;

  public final HeadspaceTextView subtitleTextView;

  public final ImageView thumbnailImageView;

  public final HeadspaceTextView titleTextView;

  /**
   * Written by the subclass's setItem and read during each binding pass; it stays null until
   * setItem is first called, so getItem returns null before then.
   */
  protected ContentTileViewItem mItem;

  public ViewContentTileColumnSmallImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadspaceTextView descriptionTextView,
      HeadspaceTextView subtitleTextView, ImageView thumbnailImageView,
      HeadspaceTextView titleTextView) {
    // The views arrive already located in the inflated layout; this constructor only stores them
    // and does not look them up itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.subtitleTextView = subtitleTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations must store the item and mark it dirty, or the views keep showing the previous
   * item's values.
   */
  public abstract void setItem(ContentTileViewItem item);

  public ContentTileViewItem getItem() {
    return mItem;
  }

  @Deprecated
  public static ViewContentTileColumnSmallImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root, otherwise root is only used for
    // layout parameters; component is handed to the library unchanged and may be null.
    return ViewDataBinding.<ViewContentTileColumnSmallImageBinding>inflateInternal(inflater, R.layout.view_content_tile_column_small_image, root, attachToRoot, component);
  }

  public static ViewContentTileColumnSmallImageBinding inflate(LayoutInflater inflater) {
    // Reading the holder's mapper makes sure the generated mapper is loaded first.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewContentTileColumnSmallImageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewContentTileColumnSmallImageBinding>inflateInternal(inflater, R.layout.view_content_tile_column_small_image, null, false, component);
  }

  public static ViewContentTileColumnSmallImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder's mapper makes sure the generated mapper is loaded first.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewContentTileColumnSmallImageBinding bind(View view) {
    // Reading the holder's mapper makes sure the generated mapper is loaded first.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view must be the root of a view_content_tile_column_small_image layout, because the
    // layout id passed on is what selects the binding class.
    return bind(view, null);
  }

  @Deprecated
  public static ViewContentTileColumnSmallImageBinding bind(View view, Object component) {
    return (ViewContentTileColumnSmallImageBinding) ViewDataBinding.bind(component, view, R.layout.view_content_tile_column_small_image);
  }
}
