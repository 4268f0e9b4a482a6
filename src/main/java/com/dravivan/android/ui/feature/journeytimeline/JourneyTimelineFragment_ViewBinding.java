/*
 * Binds the timeline fragment's views by id and wires the start-basics button so that a click
 * reaches the fragment's presenter. unbind reverses both: it nulls the fragment's view fields,
 * detaches the click listener and rejects a second call. The presenter is read only when the
 * button is clicked, not at bind time.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;

/**
 * Represents view binding of journey timeline.
 */
public class JourneyTimelineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind throws instead of touching the fragment again.
     */
    public JourneyTimelineFragment target;

    public View startBasicsButton;

    /**
     * target is final because the click listener below captures it.
     */
    public JourneyTimelineFragment_ViewBinding(final JourneyTimelineFragment target,
            View source) {
        this.target = target;
        target.timelineEmptyView = Utils.findRequiredViewAsType(source, R.id.timeline_empty_view, "field 'timelineEmptyView'", LinearLayout.class);
        target.journeyRecyclerView = Utils.findRequiredViewAsType(source, R.id.journey_recycler_view, "field 'journeyRecyclerView'", RecyclerView.class);
        target.timelineEmptySubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'timelineEmptySubtitle'", TextView.class);
        // The button is kept in a field so unbind can clear its click listener.
        // timelineEmptyCtaButton itself is also nulled in unbind.
        startBasicsButton = Utils.findRequiredView(source, R.id.start_basics_button, "field 'timelineEmptyCtaButton' and method 'onStartBasicsButtonClick'");
        // castView checks the view already found against Button, without a second lookup.
        target.timelineEmptyCtaButton = Utils.castView(startBasicsButton, R.id.start_basics_button, "field 'timelineEmptyCtaButton'", Button.class);
        // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread,
        // so a quick double tap reaches the presenter once.
        startBasicsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // presenter is read at click time, so it must already be set; the fragment assigns
                // it in onCreate.
                target.presenter.onStartBasicsClicked();
            }
        });
        target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        JourneyTimelineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.timelineEmptyView = null;
        target.journeyRecyclerView = null;
        target.timelineEmptySubtitle = null;
        target.timelineEmptyCtaButton = null;
        target.loadingSpinner = null;

        // Removing the listener drops its reference to target, so the button no longer holds the
        // fragment.
        startBasicsButton.setOnClickListener(null);
        startBasicsButton = null;
    }
}
