/*
 * Fills SleepCoachWakeTimeCardView's four view fields from a source view by id and type, and
 * clears them again in unbind, which may run only once.
 */
package com.dravivan.android.ui.feature.sleepcoach.waketime;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class SleepCoachWakeTimeCardView_ViewBinding implements Unbinder {
    public SleepCoachWakeTimeCardView target;

    /**
     * Throws if any of the four ids is absent or its view has another type.
     */
    public SleepCoachWakeTimeCardView_ViewBinding(SleepCoachWakeTimeCardView target, View source) {
        this.target = target;

        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTextView'", TextView.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
        target.foregroundImageView = Utils.findRequiredViewAsType(source, R.id.foreground_iv, "field 'foregroundImageView'", ImageView.class);
        target.solidCardView = Utils.findRequiredViewAsType(source, R.id.solid_cv, "field 'solidCardView'", CardView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran. The target is cleared before the views, so a
        // repeat call fails here.
        SleepCoachWakeTimeCardView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.typeTextView = null;
        target.backgroundImageView = null;
        target.foregroundImageView = null;
        target.solidCardView = null;
    }
}
