/*
 * Copies the close icon and start button from the source view into the activity's fields, failing
 * at bind time if either view is missing or has the wrong type. unbind nulls those fields and can
 * succeed only once.
 */
package com.dravivan.android.ui.feature.everydayheadspace;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;

public class EverydayHeadspaceInfoActivity_ViewBinding implements Unbinder {
    private EverydayHeadspaceInfoActivity target;

    public EverydayHeadspaceInfoActivity_ViewBinding(EverydayHeadspaceInfoActivity target,
                                                     View source) {
        this.target = target;

        target.imageViewClose = Utils.findRequiredViewAsType(source, R.id.image_view_close, "field 'imageViewClose'",
                ImageView.class);
        target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'",
                Button.class);
    }

    @Override
    public final void unbind() {
        EverydayHeadspaceInfoActivity target = this.target;
        // The target reference is cleared below on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewClose = null;
        target.btnStart = null;
    }
}
