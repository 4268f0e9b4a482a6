/*
 * Declares the view handles and bindable variables for the tile layout without an image. It also
 * provides the static entry points that either inflate that layout or attach to a view that
 * already holds it. A concrete subclass implements setHandler and setItem and writes the handler
 * and item fields, which this type exposes through getters. Each non-deprecated factory forwards
 * to its deprecated overload with a null component, and that overload does the work through
 * ViewDataBinding.
 */
package com.dravivan.android.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.core.common.widget.content.ContentTileView;
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem;

import com.dravivan.android.core.common.databinding.DataBinderMapperHolder;

public abstract class ViewContentTileColumnNoImageBinding extends ViewDataBinding {

    /**
     * The public view references are final and filled once by the constructor from the mapped
     * layout. Callers may read them but cannot replace them.
     */
    public final HeadspaceTextView contentLength;
    public final HeadspaceTextView dateTextView;
    public final ImageView forwardButton;
    public final ImageButton playButton;
    public final ConstraintLayout playClickArea;
    public final HeadspaceTextView subtitleTextView;
    public final HeadspaceTextView titleTextView;
    public final ConstraintLayout topPortion;
    public final View topSpacing;
    /**
     * Written by the subclass setters. They are protected so the subclass's bind pass and click
     * callbacks can read them directly.
     */
    protected ContentTileView.ContentTileHandler mHandler;
    protected ContentTileViewItem mItem;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The subclass shown
     * passes zero.
     */
    public ViewContentTileColumnNoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  HeadspaceTextView contentLength, HeadspaceTextView dateTextView, ImageView forwardButton,
                                                  ImageButton playButton, ConstraintLayout playClickArea, HeadspaceTextView subtitleTextView,
                                                  HeadspaceTextView titleTextView, ConstraintLayout topPortion, View topSpacing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLength = contentLength;
        this.dateTextView = dateTextView;
        this.forwardButton = forwardButton;
        this.playButton = playButton;
        this.playClickArea = playClickArea;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.topPortion = topPortion;
        this.topSpacing = topSpacing;
    }

    public abstract void setHandler(ContentTileView.ContentTileHandler handler);

    public abstract void setItem(ContentTileViewItem item);

    /**
     * Returns the last handler passed to setHandler, or null if none has been set.
     */
    public ContentTileView.ContentTileHandler getHandler() {
        return mHandler;
    }

    /**
     * Returns the last item passed to setItem, or null if none has been set.
     */
    public ContentTileViewItem getItem() {
        return mItem;
    }

    /**
     * Delegates with a null binding component. attachToRoot decides whether the inflated view is
     * added to root or only uses it for layout parameters.
     */
    public static ViewContentTileColumnNoImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return ViewContentTileColumnNoImageBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewContentTileColumnNoImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates view_content_tile_column_no_image and builds the binding for it
        // in one step.
        return ViewDataBinding.<ViewContentTileColumnNoImageBinding>inflateInternal(inflater, R.layout.view_content_tile_column_no_image, root, attachToRoot, component);
    }

    public static ViewContentTileColumnNoImageBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // No parent is given, so the inflated root is returned unattached.
        return ViewContentTileColumnNoImageBinding.inflate(inflater, null);
    }

    @Deprecated
    public static ViewContentTileColumnNoImageBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewContentTileColumnNoImageBinding>inflateInternal(inflater, R.layout.view_content_tile_column_no_image, null, false, component);
    }

    /**
     * Attaches to a view that already holds this layout instead of inflating a new one.
     */
    public static ViewContentTileColumnNoImageBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return ViewContentTileColumnNoImageBinding.bind(view, null);
    }

    @Deprecated
    public static ViewContentTileColumnNoImageBinding bind(View view, Object component) {
        // ViewDataBinding.bind looks up the binding for the given layout id, and the cast narrows
        // it to this type.
        return (ViewContentTileColumnNoImageBinding) ViewDataBinding.bind(component, view, R.layout.view_content_tile_column_no_image);
    }
}
