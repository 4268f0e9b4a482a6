/*
 * Fills SleepSessionCardView's views and colors from its inflated layout and releases the views
 * again. The constructor finds each view by id with findRequiredViewAsType, which throws if one is
 * missing or of the wrong type, then resolves the three colors through ContextCompat from the
 * source view's context. unbind nulls the view fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.dravivan.android.ui.feature.sleeponboarding.ready;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

public class SleepSessionCardView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    public SleepSessionCardView target;

    public SleepSessionCardView_ViewBinding(SleepSessionCardView target, View source) {
        this.target = target;

        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTextView'", TextView.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
        target.foregroundImageView = Utils.findRequiredViewAsType(source, R.id.foreground_iv, "field 'foregroundImageView'", ImageView.class);
        // Typed as CheckableFrameLayout because the card's select() calls setChecked on it.
        target.strokeFrameLayout = Utils.findRequiredViewAsType(source, R.id.stroke_fl, "field 'strokeFrameLayout'", CheckableFrameLayout.class);
        target.solidCardView = Utils.findRequiredViewAsType(source, R.id.solid_cv, "field 'solidCardView'", CardView.class);
        target.labelFrameLayout = Utils.findRequiredViewAsType(source, R.id.label_fl, "field 'labelFrameLayout'", FrameLayout.class);
        target.labelTextView = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTextView'", TextView.class);
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circle_iv, "field 'circleImageView'", ImageView.class);
        target.playImageView = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'playImageView'", ImageView.class);

        Context context = source.getContext();

        // The colors must be set here, since initialize binds first and then reads them to style
        // its texts and strokes.
        target.textColor = ContextCompat.getColor(context, R.color.pale_d);
        target.backgroundColor = ContextCompat.getColor(context, R.color.indigo_c);
        target.playColor = ContextCompat.getColor(context, R.color.purple_b);
    }

    @Override
    public void unbind() {
        SleepSessionCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later call sees null and throws.
        this.target = null;

        // Colors are ints and stay set; only view references are released.
        target.typeTextView = null;
        target.descriptionTextView = null;
        target.backgroundImageView = null;
        target.foregroundImageView = null;
        target.strokeFrameLayout = null;
        target.solidCardView = null;
        target.labelFrameLayout = null;
        target.labelTextView = null;
        target.circleImageView = null;
        target.playImageView = null;
    }
}
