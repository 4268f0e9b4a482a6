package com.dravivan.android.ui.feature.sleepcoach.sleepfrequency;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

import o.i.k.a_2;

import q.c.c;

/**
 * Fills the card's view fields and primaryColor from the given source view.
 */
public class SleepCoachFrequencyCardView_ViewBinding implements Unbinder {
    public SleepCoachFrequencyCardView target;

    public SleepCoachFrequencyCardView_ViewBinding(SleepCoachFrequencyCardView target, View source) {
        this.target = target;

        target.typeTextView = c.c(source, R.id.type_tv, "field 'typeTextView'",
          TextView.class);
        target.backgroundImageView = c.c(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
        target.foregroundImageView = c.c(source, R.id.foreground_iv, "field 'foregroundImageView'", ImageView.class);
        target.strokeFrameLayout = c.c(source, R.id.stroke_fl, "field 'strokeFrameLayout'", CheckableFrameLayout.class);
        target.solidCardView = c.c(source, R.id.solid_cv, "field 'solidCardView'", CardView.class);

        Context context = source.getContext();
        // The colour is resolved from the source view's context, matching the @BindColor field.
        target.primaryColor = a_2.a(context, R.color.indigo_c);
    }

    @Override
    public void unbind() {
        SleepCoachFrequencyCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of clearing twice.
        this.target = null;

        // Only these three fields are set to null here. The other view fields and primaryColor
        // keep their values.
        target.typeTextView = null;
        target.backgroundImageView = null;
        target.strokeFrameLayout = null;
    }
}
