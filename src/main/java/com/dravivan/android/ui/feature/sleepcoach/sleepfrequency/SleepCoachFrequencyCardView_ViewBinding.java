/*
 * Fills a SleepCoachFrequencyCardView's five view fields and its primary color from a source view,
 * and clears the view fields again in unbind. Each findRequiredViewAsType looks up its id under
 * source and throws if the view is absent or of another type, naming the field in the message. The
 * card layout must therefore contain all five ids with matching classes.
 */
package com.dravivan.android.ui.feature.sleepcoach.sleepfrequency;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class SleepCoachFrequencyCardView_ViewBinding implements Unbinder {
    public SleepCoachFrequencyCardView target;

    public SleepCoachFrequencyCardView_ViewBinding(SleepCoachFrequencyCardView target, View source) {
        this.target = target;

        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTextView'",
          TextView.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
        target.foregroundImageView = Utils.findRequiredViewAsType(source, R.id.foreground_iv, "field 'foregroundImageView'", ImageView.class);
        target.strokeFrameLayout = Utils.findRequiredViewAsType(source, R.id.stroke_fl, "field 'strokeFrameLayout'", CheckableFrameLayout.class);
        target.solidCardView = Utils.findRequiredViewAsType(source, R.id.solid_cv, "field 'solidCardView'", CardView.class);

        Context context = source.getContext();
        // Resolved through ContextCompat against the source's context, so the color follows that
        // context's resources and theme.
        target.primaryColor = ContextCompat.getColor(context, R.color.indigo_c);
    }

    @Override
    public void unbind() {
        SleepCoachFrequencyCardView target = this.target;
        // unbind works only once. The target reference is dropped before the fields are cleared,
        // so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All view fields are set to null here. primaryColor keeps its value.
        target.typeTextView = null;
        target.backgroundImageView = null;
        target.foregroundImageView = null;
        target.strokeFrameLayout = null;
        target.solidCardView = null;
    }
}
