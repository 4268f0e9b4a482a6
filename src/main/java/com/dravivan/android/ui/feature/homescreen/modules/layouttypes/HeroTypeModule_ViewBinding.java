/*
 * Fills a HeroTypeModule's view and colour fields from a bound root view, and clears the view
 * fields again on unbind. Each view is looked up by id inside source and cast to the field's type.
 * ButterKnife's findRequiredViewAsType throws when an id is missing, so the layout and these
 * lookups must stay in step. The three colours are resolved once, from the source view's context.
 */
package com.dravivan.android.ui.feature.homescreen.modules.layouttypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;

public class HeroTypeModule_ViewBinding implements Unbinder {

    /**
     * The module being bound. It is set to null by unbind, which also marks the binding as
     * cleared.
     */
    public HeroTypeModule target;

    public HeroTypeModule_ViewBinding(HeroTypeModule target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", TextView.class);
        target.contentTitleTextView = Utils.findRequiredViewAsType(source, R.id.contentTitleTextView, "field 'contentTitleTextView'", TextView.class);
        target.contentSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.contentSubtitleTextView, "field 'contentSubtitleTextView'", TextView.class);
        target.bulletTextView = Utils.findRequiredViewAsType(source, R.id.bulletTextView, "field 'bulletTextView'", TextView.class);
        target.contentTypeDisplayValueTextView = Utils.findRequiredViewAsType(source, R.id.contentTypeDisplayValueTextView, "field 'contentTypeDisplayValueTextView'", TextView.class);
        target.contentDetailsConstraintLayout = Utils.findRequiredViewAsType(source, R.id.contentDetailsConstraintLayout, "field 'contentDetailsConstraintLayout'", ConstraintLayout.class);
        target.contentImageView = Utils.findRequiredViewAsType(source, R.id.contentImageView, "field 'contentImageView'", ImageView.class);
        target.playImageView = Utils.findRequiredViewAsType(source, R.id.playImageView, "field 'playImageView'", ImageView.class);
        // The layout id here is lock_image_view, which is spelled unlike the field name. Renaming
        // the id or the field means updating this lookup.
        target.lockImageView = Utils.findRequiredViewAsType(source, R.id.lock_image_view, "field 'lockImageView'", ImageView.class);
        target.contentProgressBar = Utils.findRequiredViewAsType(source, R.id.contentProgressBar, "field 'contentProgressBar'", RoundedProgressBar.class);

        // Colours resolve against the source view's context, so they follow its theme and
        // configuration at bind time.
        Context context = source.getContext();
        target.progressColor = ContextCompat.getColor(context, R.color.green_a);
        target.purpleB = ContextCompat.getColor(context, R.color.purple_b);
        target.paleD = ContextCompat.getColor(context, R.color.pale_d);
    }

    @Override
    public void unbind() {
        HeroTypeModule target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the colour ints keep their values.
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.contentTitleTextView = null;
        target.contentSubtitleTextView = null;
        target.bulletTextView = null;
        target.contentTypeDisplayValueTextView = null;
        target.contentDetailsConstraintLayout = null;
        target.contentImageView = null;
        target.playImageView = null;
        target.lockImageView = null;
        target.contentProgressBar = null;
    }
}
