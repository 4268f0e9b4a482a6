/*
 * Connects the fragment's view fields to the views of its inflated layout by resource id, and
 * clears them again when the fragment's view is destroyed. The constructor runs when the fragment
 * binds its layout, and this object is the Unbinder the fragment keeps. unbind is the single
 * release call.
 */
package com.dravivan.android.ui.feature.dailymeditation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class DailyMeditationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private DailyMeditationFragment target;

    public DailyMeditationFragment_ViewBinding(final DailyMeditationFragment target, final View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        // The quoted field name goes into that error, so a layout change fails at bind time.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitleTextView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.edhs_rectangle, "field 'imageView'", ImageView.class);
        target.circleImageDrawableView = Utils.findRequiredViewAsType(source, R.id.circle_drawable, "field 'circleImageDrawableView'", ImageView.class);
        target.newLabelTextView = Utils.findRequiredViewAsType(source, R.id.new_badge, "field 'newLabelTextView'", TextView.class);
        target.hsDotLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'hsDotLottieAnimationView'", LottieAnimationView.class);
        target.hsSpinner = Utils.findRequiredViewAsType(source, R.id.edhs_spinner, "field 'hsSpinner'", LottieAnimationView.class);
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.edhs_home_module_title, "field 'moduleTitleTextView'", TextView.class);
    }

    @Override
    public final void unbind() {
        final DailyMeditationFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field reads null, so a view method called later fails on its
        // first view access.
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.imageView = null;
        target.circleImageDrawableView = null;
        target.newLabelTextView = null;
        target.hsDotLottieAnimationView = null;
        target.hsSpinner = null;
        target.moduleTitleTextView = null;
    }
}
