/*
 * Gives typed access to the view_content_tile_row_big_image layout and to the ContentTileViewItem
 * shown in it, exposing the image, title and subtitle views as public final fields. Instances come
 * only from the static inflate and bind methods, which pass this layout's id to ViewDataBinding so
 * the library picks the concrete subclass. setItem is abstract; the subclass stores the item in
 * mItem and schedules a rebind. The overloads without a component read the mapper holder first and
 * then delegate with a null component.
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

public abstract class ViewContentTileRowBigImageBinding extends ViewDataBinding {

  public final ImageView imageThumbnail;

  public final HeadspaceTextView subtitleTextView;

  public final HeadspaceTextView titleTextView;

  /**
   * Set by the subclass's setItem and read during binding passes; null until setItem is first
   * called.
   */
  protected ContentTileViewItem mItem;

  public ViewContentTileRowBigImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageThumbnail, HeadspaceTextView subtitleTextView,
      HeadspaceTextView titleTextView) {
    // The views are already located in the inflated layout; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageThumbnail = imageThumbnail;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations must store the item and mark it dirty so the next pass shows its values.
   */
  public abstract void setItem(ContentTileViewItem item);

  public ContentTileViewItem getItem() {
    return mItem;
  }

  @Deprecated
  public static ViewContentTileRowBigImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root, otherwise root only supplies
    // layout parameters; component may be null.
    return ViewDataBinding.<ViewContentTileRowBigImageBinding>inflateInternal(inflater, R.layout.view_content_tile_row_big_image, root, attachToRoot, component);
  }

  public static ViewContentTileRowBigImageBinding inflate(LayoutInflater inflater) {
    // Reading the holder's mapper makes sure the generated mapper is loaded first.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // No parent and no attachment, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewContentTileRowBigImageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewContentTileRowBigImageBinding>inflateInternal(inflater, R.layout.view_content_tile_row_big_image, null, false, component);
  }

  public static ViewContentTileRowBigImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the holder's mapper makes sure the generated mapper is loaded first.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewContentTileRowBigImageBinding bind(View view) {
    // Reading the holder's mapper makes sure the generated mapper is loaded first.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view must be the root of a view_content_tile_row_big_image layout, since the layout id
    // passed on selects the binding class.
    return bind(view, null);
  }

  @Deprecated
  public static ViewContentTileRowBigImageBinding bind(View view, Object component) {
    return (ViewContentTileRowBigImageBinding) ViewDataBinding.bind(component, view, R.layout.view_content_tile_row_big_image);
  }
}
