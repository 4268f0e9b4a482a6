/*
 * Fills the three annotated view fields of HeadspaceSnackbar2 from the inflated snackbar layout,
 * each through c.c with the source view, a layout id, a field description and the expected class;
 * unbind nulls them again.
 */
package com.dravivan.android.ui.components;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivan.android.R;

import q.c.c;

public final class HeadspaceSnackbar2_ViewBinding implements Unbinder {
    public HeadspaceSnackbar2 target;

    public HeadspaceSnackbar2_ViewBinding(HeadspaceSnackbar2 target, View source) {
        this.target = target;

        target.textMessage = c.c(source, R.id.text_toastMessage, "field 'textMessage'", TextView.class);
        target.buttonClose = c.c(source, R.id.close_icon, "field 'buttonClose'", ImageView.class);
        target.icon = c.c(source, R.id.icon_imageView, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        HeadspaceSnackbar2 target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textMessage = null;
        target.buttonClose = null;
        target.icon = null;
    }
}
