/*
 * Connects RowItemViewHolder to its layout: it finds six views by id, attaches a click listener to
 * the root view, and resolves three colors and three pixel sizes from resources. A root click
 * sends the holder's current tile to its listener, read at click time. unbind clears the views and
 * removes the root click listener.
 */
package com.dravivan.android.ui.components.contentrows;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.TileClickListener;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RowItemViewHolder_ViewBinding implements Unbinder {
    public RowItemViewHolder target;

    /**
     * The root view is kept so that unbind can detach its click listener.
     */
    public View rootView;

    public RowItemViewHolder_ViewBinding(final RowItemViewHolder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'subtitleTextView'", TextView
                .class);
        target.bulletTextView = Utils.findRequiredViewAsType(source, R.id.bulletTextView, "field 'bulletTextView'", TextView
                .class);
        target.contentTypeDisplayValueTextView = Utils.findRequiredViewAsType(source, R.id.contentTypeDisplayValueTextView,
                "field " +
                "'contentTypeDisplayValueTextView'", TextView.class);
        target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_iv, "field 'thumbnailImageView'",
                ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.tile_pb, "field 'progressBar'", RoundedProgressBar
                .class);
        // The layout must contain root_cl; the description string is used in the error message
        // when it is missing.
        rootView = Utils.findRequiredView(source, R.id.root_cl, "method 'onItemClicked'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open
        // a tile twice.
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // listener and tile are read when the click happens, so a click before the first
                // bindTile, or with no listener, is ignored.
                TileClickListener listener = target.listener;
                if (listener != null && target.tile != null) {
                    listener.onTileClicked(target.tile);
                }
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();

        target.progressColor = ContextCompat.getColor(context, R.color.green_a);
        target.progressColorDark = ContextCompat.getColor(context, R.color.periwinkle_c);
        target.greyA = ContextCompat.getColor(context, R.color.grey_a);
        ContextCompat.getColor(context, R.color.yellow_b);

        // getDimensionPixelSize converts each dimension to a whole number of pixels, which
        // bindTile uses for the image URL and the corner radius.
        target.thumbnailWidth = resources.getDimensionPixelSize(R.dimen.technique_thumbnail_width);
        target.thumbnailHeight = resources.getDimensionPixelSize(R.dimen
                .technique_thumbnail_height);
        target.cornerRadius = resources.getDimensionPixelSize(R.dimen
                .library_thumbnail_corner_radius);
    }

    @Override
    public void unbind() {
        RowItemViewHolder target = this.target;
        // A second unbind throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.subtitleTextView = null;
        target.bulletTextView = null;
        target.contentTypeDisplayValueTextView = null;
        target.thumbnailImageView = null;
        target.progressBar = null;

        // Removing the listener drops the anonymous listener's reference to target.
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
