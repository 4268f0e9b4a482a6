/*
 * Connects a ToggleCardsFragment to its inflated layout. The constructor looks up six views by id
 * in the source view and stores them in the fragment's fields, and unbind clears those same fields
 * and the target reference. Construct it only after the layout exists, and call unbind once: a
 * second call finds the target already null and throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.togglecards;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class ToggleCardsFragment_ViewBinding implements Unbinder {
    public ToggleCardsFragment target;

    public ToggleCardsFragment_ViewBinding(ToggleCardsFragment target, View source) {
        this.target = target;

        // Each lookup throws at once, naming the field, if the id is absent or the view has
        // another type, so the layout must contain all six ids with these view classes.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'frameLayout'", FrameLayout.class);
        target.emptyFrameLayout = Utils.findRequiredViewAsType(source, R.id.empty_fl, "field 'emptyFrameLayout'", FrameLayout.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTextView'", TextView.class);
        target.footerTextView = Utils.findRequiredViewAsType(source, R.id.footer_tv, "field 'footerTextView'", TextView.class);

    }

    @Override
    public void unbind() {
        ToggleCardsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.imageView = null;
        target.frameLayout = null;
        target.emptyFrameLayout = null;
        target.messageTextView = null;
        target.footerTextView = null;

    }
}
