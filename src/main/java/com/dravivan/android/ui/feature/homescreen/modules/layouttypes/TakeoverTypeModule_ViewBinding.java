/*
 * Fills a TakeoverTypeModule's view and colour fields from a bound root view, and clears the view
 * fields again on unbind. ButterKnife's findRequiredViewAsType and findRequiredView throw when an
 * id is absent, so the layout must contain each looked-up id. Colours are resolved once, from the
 * source view's context.
 */
package com.dravivan.android.ui.feature.homescreen.modules.layouttypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.HeadspaceButton;
import com.dravivan.android.ui.components.TextView;

public class TakeoverTypeModule_ViewBinding implements Unbinder {

    public TakeoverTypeModule target;

    public TakeoverTypeModule_ViewBinding(TakeoverTypeModule target, View source) {
        this.target = target;

        target.btnPlay = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'btnPlay'", HeadspaceButton.class);
        target.imgHeaderImage = Utils.findRequiredViewAsType(source, R.id.takeover_image, "field 'imgHeaderImage'", ImageView.class);
        target.imgHeaderLottie = Utils.findRequiredViewAsType(source, R.id.takeover_lottie, "field 'imgHeaderLottie'", LottieAnimationView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.textView_subtext, "field 'subtitleTextView'", TextView.class);
        target.todayTextView = Utils.findRequiredViewAsType(source, R.id.textView_today, "field 'todayTextView'", TextView.class);
        // The loading view is bound as a plain View, so no type cast is needed.
        target.loadingView = Utils.findRequiredView(source, R.id.loading_edhs, "field 'loadingView'");

        Context context = source.getContext();
        // Colours resolve against the source view's context at bind time.
        target.plumA = ContextCompat.getColor(context, R.color.new_new_plum_a);
        target.whiteC = ContextCompat.getColor(context, R.color.new_new_white_c);
        target.whiteB = ContextCompat.getColor(context, R.color.new_new_white_b);
        target.greyD = ContextCompat.getColor(context, R.color.grey_d);

    }

    @Override
    public void unbind() {
        TakeoverTypeModule target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the four colour ints keep their values.
        target.btnPlay = null;
        target.imgHeaderImage = null;
        target.imgHeaderLottie = null;
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.todayTextView = null;
        target.loadingView = null;
    }
}
