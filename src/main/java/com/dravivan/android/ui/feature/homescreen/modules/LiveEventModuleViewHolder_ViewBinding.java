/*
 * Wires LiveEventModuleViewHolder to its item layout. Each @BindView field is assigned from the
 * view with its id, the action button gets its click handler, and the color, dimension and
 * drawable fields are filled from resources. unbind reverses this by clearing the fields and
 * removing the click handler. ButterKnife.bind in the holder's constructor creates this object, so
 * all of these values exist before any bindData call.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.RoundedProgressBar;

import o.i.k.a_2;

import q.c.b;
import q.c.c;

public class LiveEventModuleViewHolder_ViewBinding implements Unbinder {
    public LiveEventModuleViewHolder target;

    /**
     * Kept separately so unbind can still remove the click handler after the actionButton field is
     * cleared.
     */
    public View actionButtonView;

    public LiveEventModuleViewHolder_ViewBinding(final LiveEventModuleViewHolder target, View source) {
        this.target = target;

        target.translucentLayerView = c.a(source, R.id.translucentLayerView, "field 'translucentLayerView'");
        target.moduleTitle = c.c(source, R.id.module_title, "field 'moduleTitle'", TextView.class);
        target.contentTitle = c.c(source, R.id.content_title, "field 'contentTitle'", TextView.class);
        target.progressBar = c.c(source, R.id.content_progress_bar, "field 'progressBar'", RoundedProgressBar.class);
        View view;
        // The view obtained here is passed on to set the actionButton field and also receives the
        // click handler.
        view = c.a(source, R.id.action_button, "field 'actionButton' and method 'onActionButtonClick'");
        target.actionButton = c.a(view, R.id.action_button, "field 'actionButton'", TextView.class);
        actionButtonView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View source) {
                // liveEventModuleData is read when the button is tapped, not when the handler is
                // set, so the presenter gets the latest bound event. Before any live-event bind it
                // gets null.
                target.joinClickListener.onLiveEventAction(target.liveEventModuleData);
            }
        });
        target.lockIcon = c.a(source, R.id.lock_icon, "field 'lockIcon'");
        target.lockText = c.a(source, R.id.lock_text, "field 'lockText'");
        target.liveCounter = c.c(source, R.id.live_counter, "field 'liveCounter'", TextView.class);
        target.liveCounterSubscriber = c.c(source, R.id.live_counter_subscriber, "field 'liveCounterSubscriber'", TextView.class);
        target.cardLayoutRootChild = c.a(source, R.id.card_layout_root_child, "field 'cardLayoutRootChild'");
        target.image = c.a(source, R.id.image_background, "field 'image'");
        target.joinButtonWrapper = c.a(source, R.id.join_button_wrapper, "field 'joinButtonWrapper'");
        target.reminderSet = c.c(source, R.id.reminder_set, "field 'reminderSet'", TextView.class);

        // Resources come from the item view's context.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.progressColor = a_2.a(context, R.color.green_a);
        target.reminderTextColor = a_2.a(context, R.color.purple_b);
        target.white = a_2.a(context, R.color.white);
        // getDimensionPixelSize turns the dimension into whole pixels, the unit setPaddingRelative
        // takes.
        target.spacingVertical = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin);
        target.buttonBackgroundWithState = a_2.c(context, R.drawable.button_round_purple_enabled_transparent_disabled);
        target.buttonBackground = a_2.c(context, R.drawable.button_round_purple);
    }

    @Override
    public void unbind() {
        LiveEventModuleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A repeat unbind throws because the first call already nulled target.
        this.target = null;

        target.translucentLayerView = null;
        target.moduleTitle = null;
        target.contentTitle = null;
        target.progressBar = null;
        target.actionButton = null;
        target.lockIcon = null;
        target.lockText = null;
        target.liveCounter = null;
        target.liveCounterSubscriber = null;
        target.cardLayoutRootChild = null;
        target.image = null;
        target.joinButtonWrapper = null;
        target.reminderSet = null;

        // The handler holds the holder, so clearing it also drops that reference along with the
        // tap forwarding.
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }
}
