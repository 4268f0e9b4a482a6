/*
 * Prepares a MomentCardViewHolder: it finds four required views in source by id and loads six
 * background drawables from source's context into the holder's fields. bindMoment later picks one
 * drawable by frequency ordinal. unbind nulls only the views and can run once, after which the
 * drawables stay set.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableLinearLayout;
import com.dravivan.android.ui.components.TextView;

public class MomentCardViewHolder_ViewBinding implements Unbinder {
    public MomentCardViewHolder target;

    public MomentCardViewHolder_ViewBinding(MomentCardViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted name labels the
        // error.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTextView'", TextView.class);
        target.checkableLinearLayout = Utils.findRequiredViewAsType(source, R.id.cll, "field 'checkableLinearLayout'", CheckableLinearLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'frameLayout'", FrameLayout.class);

        // The drawables come from the item view's context, so they follow its theme.
        Context context = source.getContext();
        // Loaded once per holder rather than at each bindMoment call.
        target.reactToStressBackground = ContextCompat.getDrawable(context, R.drawable.react_to_stress_bg);
        target.technologyUsageBackground = ContextCompat.getDrawable(context, R.drawable.technology_usage_bg);
        target.speakToLovedOnesBackground = ContextCompat.getDrawable(context, R.drawable.speak_to_loved_ones_bg);
        target.timeBeforeBedBackground = ContextCompat.getDrawable(context, R.drawable.time_before_bed_bg);
        target.appreciateSurroundingsBackground = ContextCompat.getDrawable(context, R.drawable.appreciate_surroundings_bg);
        target.noneBackground = ContextCompat.getDrawable(context, R.drawable.none_bg);
    }

    @Override
    public void unbind() {
        MomentCardViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.typeTextView = null;
        target.checkableLinearLayout = null;
        target.frameLayout = null;
    }
}
