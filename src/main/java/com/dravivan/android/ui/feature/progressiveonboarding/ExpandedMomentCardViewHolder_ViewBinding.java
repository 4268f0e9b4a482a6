/*
 * Prepares an ExpandedMomentCardViewHolder by writing its public fields directly. It finds five
 * required views in source by id. It then resolves six colors and six drawables against source's
 * context, which bindMoment later chooses among by frequency ordinal. unbind nulls only the five
 * view fields; the color values and drawables stay on the holder. Because the constructor fills
 * every field bindMoment reads, the holder must be bound before its first bindMoment call.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableLinearLayout;
import com.dravivan.android.ui.components.TextView;

public class ExpandedMomentCardViewHolder_ViewBinding implements Unbinder {
    public ExpandedMomentCardViewHolder target;

    public ExpandedMomentCardViewHolder_ViewBinding(ExpandedMomentCardViewHolder target, View source) {
        this.target = target;

        // Throws if an id is missing or its view is not of the stated class; the quoted field name
        // labels that error.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTextView'", TextView.class);
        target.checkableLinearLayout = Utils.findRequiredViewAsType(source, R.id.cll, "field 'checkableLinearLayout'", CheckableLinearLayout.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);

        // The item view's context, so colors and drawables follow that context's theme and
        // configuration.
        Context context = source.getContext();
        // getColor gives the final color value, which is why the holder stores ints it can pass to
        // setColor without another lookup.
        target.skyD = ContextCompat.getColor(context, R.color.sky_d);
        target.aquaD = ContextCompat.getColor(context, R.color.aqua_d);
        target.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
        target.violetC = ContextCompat.getColor(context, R.color.violet_c);
        target.peachD = ContextCompat.getColor(context, R.color.peach_d);
        target.yellowC = ContextCompat.getColor(context, R.color.yellow_c);
        // Each drawable is loaded once per holder here, not at each bind.
        target.icExpandedReactToStress = ContextCompat.getDrawable(context, R.drawable.ic_expanded_react_to_stress);
        target.icExpandedTechnologyUsage = ContextCompat.getDrawable(context, R.drawable.ic_expanded_technology_usage);
        target.icExpandedSpeakToLovedOnes = ContextCompat.getDrawable(context, R.drawable.ic_expanded_speak_to_loved_ones);
        target.icExpandedTimeBeforeBed = ContextCompat.getDrawable(context, R.drawable.ic_expanded_time_before_bed);
        target.icExpandedAppreciateSurroundings = ContextCompat.getDrawable(context, R.drawable.ic_expanded_appreciate_surroundings);
        target.icExpandedNone = ContextCompat.getDrawable(context, R.drawable.ic_expanded_none);
    }

    @Override
    public void unbind() {
        ExpandedMomentCardViewHolder target = this.target;
        // Repeated unbind throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.titleTextView = null;
        target.messageTextView = null;
        target.checkableLinearLayout = null;
        // The color and drawable fields are not cleared, so they still hold their values after
        // unbind.
        target.relativeLayout = null;
    }
}
