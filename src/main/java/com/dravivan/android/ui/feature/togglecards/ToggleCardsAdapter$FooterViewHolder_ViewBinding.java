/*
 * Binds the footer row's home button frame and arrow image from the inflated row view into a
 * FooterViewHolder, and clears them again on unbind.
 */
package com.dravivan.android.ui.feature.togglecards;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class ToggleCardsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public ToggleCardsAdapter.FooterViewHolder target;

    public ToggleCardsAdapter$FooterViewHolder_ViewBinding(ToggleCardsAdapter.FooterViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or holds a view of
        // another class.
        target.homeButtonFrameLayout = Utils.findRequiredViewAsType(source, R.id.home_button_fl, "field 'homeButtonFrameLayout'", FrameLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.right_arrow_iv, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ToggleCardsAdapter.FooterViewHolder target = this.target;
        // The target is nulled on the first unbind, so a second call fails loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeButtonFrameLayout = null;
        target.imageView = null;
    }
}
