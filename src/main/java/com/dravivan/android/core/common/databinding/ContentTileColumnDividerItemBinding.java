/*
 * Gives typed ways to inflate or attach the content_tile_column_divider_item layout. Each inflate
 * and bind overload ends in the ViewDataBinding library call inflateInternal or bind, keyed by
 * that one layout id, and that call builds the concrete subclass. The shorter overloads forward a
 * null component, so the default binding component is used. The layout declares no variables, so
 * the class holds no state of its own.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class ContentTileColumnDividerItemBinding extends ViewDataBinding {

    /**
     * The local field count is the number of observable fields the binding tracks; the concrete
     * subclass passes zero because this layout observes nothing.
     */
    public ContentTileColumnDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ContentTileColumnDividerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ContentTileColumnDividerItemBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    public static ContentTileColumnDividerItemBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static ContentTileColumnDividerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                              boolean attachToRoot, Object component) {
        return ViewDataBinding.<ContentTileColumnDividerItemBinding>inflateInternal(inflater, R.layout.content_tile_column_divider_item, root, attachToRoot, component);
    }
    @Deprecated
    public static ContentTileColumnDividerItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ContentTileColumnDividerItemBinding>inflateInternal(inflater, R.layout.content_tile_column_divider_item, null, false, component);
    }
    @Deprecated
    public static ContentTileColumnDividerItemBinding bind(View view, Object component) {
        // bind builds whichever binding the library maps to this layout id, so the cast relies on
        // that mapping yielding this class's subclass.
        return (ContentTileColumnDividerItemBinding)bind(component, view, R.layout.content_tile_column_divider_item);
    }
}
