/*
 * Binds and clears the card's three child views. The constructor looks up each view by id with
 * findRequiredViewAsType, which fails at bind time with the quoted field description if the view
 * is missing or has another type. unbind drops the target before nulling the fields.
 */
package com.dravivan.android.ui.feature.sleeponboarding.urgency;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class SleepUrgencyCardView_ViewBinding implements Unbinder {
    public SleepUrgencyCardView target;

    public SleepUrgencyCardView_ViewBinding(SleepUrgencyCardView target, View source) {
        this.target = target;
        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTextView'", TextView.
                class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
        target.strokeFrameLayout = Utils.findRequiredViewAsType(source, R.id.stroke_fl, "field 'strokeFrameLayout'", CheckableFrameLayout.class);
    }


    @Override
    public void unbind() {
        SleepUrgencyCardView target = this.target;
        // The target is nulled below, so a second unbind call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTextView = null;
        target.imageView = null;
        target.strokeFrameLayout = null;
    }
}
