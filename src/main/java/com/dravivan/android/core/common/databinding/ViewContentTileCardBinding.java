/*
 * Declares the card layout's binding: five view references taken from the inflated tree, plus one
 * ContentTileViewItem variable that drives what they show. Callers inflate or bind through the
 * static helpers, then hand an item to setItem. The subclass stores it in mItem and schedules a
 * rebind, and getItem reads the same field back. The plain helpers touch the shared mapper holder
 * first and delegate with a null component to the deprecated forms, which pass the layout id to
 * ViewDataBinding.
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

public abstract class ViewContentTileCardBinding extends ViewDataBinding {
  public final View backgroundCornerView;

  public final HeadspaceTextView descriptionTextView;

  public final ImageView imageThumbnail;

  public final HeadspaceTextView subtitleTextView;

  public final HeadspaceTextView titleTextView;

  /**
   * Holds the last item given to setItem; it is null until one is set, and subclasses read it when
   * rebinding.
   */
  protected ContentTileViewItem mItem;

  /**
   * Each view is stored once; the subclass decides which mapped slot feeds which field.
   */
  public ViewContentTileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundCornerView, HeadspaceTextView descriptionTextView, ImageView imageThumbnail,
      HeadspaceTextView subtitleTextView, HeadspaceTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundCornerView = backgroundCornerView;
    this.descriptionTextView = descriptionTextView;
    this.imageThumbnail = imageThumbnail;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations must assign mItem, since getItem returns that field.
   */
  public abstract void setItem(ContentTileViewItem item);

  public ContentTileViewItem getItem() {
    // Returns the stored field, which is null if no item has been set yet.
    return mItem;
  }

  public static ViewContentTileCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // touching the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewContentTileCardBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  public static ViewContentTileCardBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ViewContentTileCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the card is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ViewContentTileCardBinding>inflateInternal(inflater, R.layout.view_content_tile_card, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewContentTileCardBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewContentTileCardBinding>inflateInternal(inflater, R.layout.view_content_tile_card, null, false, component);
  }

  @Deprecated
  public static ViewContentTileCardBinding bind(View view, Object component) {
    // Passes the component together with the card layout's id to the library's bind.
    return (ViewContentTileCardBinding)bind(component, view, R.layout.view_content_tile_card);
  }
}
