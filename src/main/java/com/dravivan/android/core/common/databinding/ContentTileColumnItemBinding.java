/*
 * Gives typed ways to inflate or attach the content_tile_column_item layout, which binds two
 * variables: a tile handler and a tile item. The inflate and bind overloads forward a null
 * component to the library's inflateInternal or bind, keyed by the layout id, and that call builds
 * the concrete subclass. The subclass's setters store into the protected mHandler and mItem
 * fields, and the getters read them back. So each getter returns null until its setter has run.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.widget.content.ContentTileView;
import com.dravivan.android.core.common.widget.content.models.ContentTileModule;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class ContentTileColumnItemBinding extends ViewDataBinding {

    public ContentTileColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ContentTileColumnItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ContentTileColumnItemBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    public static ContentTileColumnItemBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static ContentTileColumnItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, Object component) {
        return ViewDataBinding.<ContentTileColumnItemBinding>inflateInternal(inflater, R.layout.content_tile_column_item, root, attachToRoot, component);
    }
    @Deprecated
    public static ContentTileColumnItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ContentTileColumnItemBinding>inflateInternal(inflater, R.layout.content_tile_column_item, null, false, component);
    }
    @Deprecated
    public static ContentTileColumnItemBinding bind(View view, Object component) {
        return (ContentTileColumnItemBinding)bind(component, view, R.layout.content_tile_column_item);
    }

    /**
     * The subclass stores the handler and requests a rebind. The handler receives tile clicks and
     * is also passed into the tile's view-mode binding.
     */
    public abstract void setHandler(ContentTileView.ContentTileHandler handler);

    public ContentTileView.ContentTileHandler getHandler() {
        return mHandler;
    }

    public abstract void setItem(ContentTileModule.ContentTileItem item);

    public ContentTileModule.ContentTileItem getItem() {
        return mItem;
    }

    /**
     * These fields are protected so that the subclass's setters, rebind pass and click callback
     * can read and write them directly. Both start out null.
     */
    protected ContentTileView.ContentTileHandler mHandler;
    protected ContentTileModule.ContentTileItem mItem;
}
