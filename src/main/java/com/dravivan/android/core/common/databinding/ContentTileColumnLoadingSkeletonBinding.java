/*
 * Gives typed ways to inflate or attach the content_tile_column_loading_skeleton layout, a
 * placeholder with four views exposed as public fields and one variable, an empty tile item. The
 * inflate and bind overloads forward a null component to the library's inflateInternal or bind,
 * keyed by the layout id, and that call builds the concrete subclass. The subclass's setItem
 * stores into the protected mItem field that getItem reads, so getItem returns null before any
 * item is set.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.widget.content.models.ContentTileModule;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class ContentTileColumnLoadingSkeletonBinding extends ViewDataBinding {

    /**
     * These are the four placeholder views, and the subclass gives each one a rounded background.
     * They are typed as plain View, so callers get only View methods.
     */
    public final View descriptionTextView;
    public final View skeletonSubtitleTextView;
    public final View skeletonTitleTextView;
    public final View thumbnailImageView;

    /**
     * The subclass passes views from its bindings array in the order description, subtitle, title,
     * thumbnail, which matches these parameters.
     */
    public ContentTileColumnLoadingSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, View descriptionTextView,
                                                      View skeletonSubtitleTextView, View skeletonTitleTextView, View thumbnailImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.skeletonSubtitleTextView = skeletonSubtitleTextView;
        this.skeletonTitleTextView = skeletonTitleTextView;
        this.thumbnailImageView = thumbnailImageView;
    }
    public static ContentTileColumnLoadingSkeletonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ContentTileColumnLoadingSkeletonBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    public static ContentTileColumnLoadingSkeletonBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static ContentTileColumnLoadingSkeletonBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                  boolean attachToRoot, Object component) {
        return ViewDataBinding.<ContentTileColumnLoadingSkeletonBinding>inflateInternal(inflater, R.layout.content_tile_column_loading_skeleton, root, attachToRoot, component);
    }
    @Deprecated
    public static ContentTileColumnLoadingSkeletonBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ContentTileColumnLoadingSkeletonBinding>inflateInternal(inflater, R.layout.content_tile_column_loading_skeleton, null, false, component);
    }
    @Deprecated
    public static ContentTileColumnLoadingSkeletonBinding bind(View view, Object component) {
        return (ContentTileColumnLoadingSkeletonBinding)bind(component, view, R.layout.content_tile_column_loading_skeleton);
    }

    /**
     * The subclass stores the item and requests a rebind, which recolours all four placeholders.
     */
    public abstract void setItem(ContentTileModule.ContentTileEmptyItem item);

    public ContentTileModule.ContentTileEmptyItem getItem() {
        return mItem;
    }

    protected ContentTileModule.ContentTileEmptyItem mItem;
}
