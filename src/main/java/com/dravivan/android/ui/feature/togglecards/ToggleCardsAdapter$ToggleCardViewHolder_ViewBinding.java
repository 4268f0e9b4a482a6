/*
 * Fills a ToggleCardViewHolder with the seven views of one card row: icon, header, close icon,
 * message, call-to-action frame and text, and switch. unbind nulls them all again. The adapter
 * wires listeners onto the close icon, call-to-action frame and switch right after construction,
 * so those views must exist here.
 */
package com.dravivan.android.ui.feature.togglecards;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class ToggleCardsAdapter$ToggleCardViewHolder_ViewBinding implements Unbinder {
    public ToggleCardsAdapter.ToggleCardViewHolder target;

    public ToggleCardsAdapter$ToggleCardViewHolder_ViewBinding(ToggleCardsAdapter.ToggleCardViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class throws when the
        // holder is created, rather than later when a field is used.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTextView'", TextView.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeImageView'", ImageView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTextView'", TextView.class);
        target.ctaFrameLayout = Utils.findRequiredViewAsType(source, R.id.cta_fl, "field 'ctaFrameLayout'", FrameLayout.class);
        target.ctaTextView = Utils.findRequiredViewAsType(source, R.id.cta_tv, "field 'ctaTextView'", TextView.class);
        // This switch later carries the tag set in ToggleCardViewHolder.bind, which the fragment
        // uses to find it again.
        target.switchView = Utils.findRequiredViewAsType(source, R.id.s, "field 'switchView'", Switch.class);
    }

    @Override
    public void unbind() {
        ToggleCardsAdapter.ToggleCardViewHolder target = this.target;
        // The first unbind clears the target, so a repeated call throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.headerTextView = null;
        target.closeImageView = null;
        target.messageTextView = null;
        target.ctaFrameLayout = null;
        target.ctaTextView = null;
        target.switchView = null;
    }
}
