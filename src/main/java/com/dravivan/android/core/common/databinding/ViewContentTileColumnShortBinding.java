/*
 * Declares the view handles and item variable for the short tile layout: a thumbnail, a title and
 * a subtitle. It also provides static factories that inflate that layout or bind to an existing
 * view. A subclass implements setItem and writes the stored item, which getItem returns. Each
 * non-deprecated factory forwards to its deprecated overload with a null component, which does the
 * work through ViewDataBinding.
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

public abstract class ViewContentTileColumnShortBinding extends ViewDataBinding {

    /**
     * Final view references are filled once by the constructor from the mapped layout.
     */
    public final HeadspaceTextView subtitleTextView;
    public final ImageView thumbnailImageView;
    public final HeadspaceTextView titleTextView;
    /**
     * Written by the subclass setter and read during its bind pass.
     */
    protected ContentTileViewItem mItem;

    /**
     * _localFieldCount is the number of observable fields tracked. The subclass shown passes zero.
     */
    public ViewContentTileColumnShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                HeadspaceTextView subtitleTextView, ImageView thumbnailImageView, HeadspaceTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleTextView = subtitleTextView;
        this.thumbnailImageView = thumbnailImageView;
        this.titleTextView = titleTextView;
    }

    public abstract void setItem(ContentTileViewItem item);

    /**
     * Returns the last item set, or null before any.
     */
    public ContentTileViewItem getItem() {
        return mItem;
    }

    /**
     * Delegates with a null component. attachToRoot decides whether the result is added to root.
     */
    public static ViewContentTileColumnShortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return ViewContentTileColumnShortBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewContentTileColumnShortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates view_content_tile_column_short and builds its binding in one
        // step.
        return ViewDataBinding.<ViewContentTileColumnShortBinding>inflateInternal(inflater, R.layout.view_content_tile_column_short, root, attachToRoot, component);
    }

    public static ViewContentTileColumnShortBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With no parent, the inflated root is returned unattached.
        return ViewContentTileColumnShortBinding.inflate(inflater, null);
    }

    @Deprecated
    public static ViewContentTileColumnShortBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewContentTileColumnShortBinding>inflateInternal(inflater, R.layout.view_content_tile_column_short, null, false, component);
    }

    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one.
     */
    public static ViewContentTileColumnShortBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return ViewContentTileColumnShortBinding.bind(view, null);
    }

    @Deprecated
    public static ViewContentTileColumnShortBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on the view and narrows it to this type.
        return (ViewContentTileColumnShortBinding) ViewDataBinding.bind(component, view, R.layout.view_content_tile_column_short);
    }
}
