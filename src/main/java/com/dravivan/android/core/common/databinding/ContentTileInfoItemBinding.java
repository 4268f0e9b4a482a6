/*
 * Gives typed ways to inflate or attach the content_tile_info_item layout, which binds one
 * variable, an info tile item. The inflate and bind overloads forward a null component to the
 * library's inflateInternal or bind, keyed by the layout id, and that call builds the concrete
 * subclass. setItem, defined by the subclass, writes the protected mItem field that getItem
 * returns, so getItem gives null until an item is set.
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

public abstract class ContentTileInfoItemBinding extends ViewDataBinding {

    public ContentTileInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ContentTileInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ContentTileInfoItemBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    public static ContentTileInfoItemBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static ContentTileInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        return ViewDataBinding.<ContentTileInfoItemBinding>inflateInternal(inflater, R.layout.content_tile_info_item, root, attachToRoot, component);
    }
    @Deprecated
    public static ContentTileInfoItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ContentTileInfoItemBinding>inflateInternal(inflater, R.layout.content_tile_info_item, null, false, component);
    }
    @Deprecated
    public static ContentTileInfoItemBinding bind(View view, Object component) {
        // The cast relies on the library mapping this layout id to this class's subclass.
        return (ContentTileInfoItemBinding)bind(component, view, R.layout.content_tile_info_item);
    }

    /**
     * The subclass stores the item and requests a rebind that sets the info text.
     */
    public abstract void setItem(ContentTileModule.ContentTileInfoItem item);

    public ContentTileModule.ContentTileInfoItem getItem() {
        return mItem;
    }

    /**
     * This field is protected so the subclass's setter and rebind pass can use it directly. It
     * starts out null.
     */
    protected ContentTileModule.ContentTileInfoItem mItem;
}
