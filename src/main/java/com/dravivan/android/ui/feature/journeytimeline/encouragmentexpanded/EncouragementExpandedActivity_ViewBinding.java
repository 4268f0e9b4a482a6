/*
 * Connects EncouragementExpandedActivity's annotated fields to the inflated layout and installs
 * the share and close click handlers. The share handler reads the activity's presenter,
 * userDataProvider and timelineModel when it runs, so it depends on onCreate having set them.
 * unbind removes both listeners and clears the view fields, and it throws if called a second time.
 */
package com.dravivan.android.ui.feature.journeytimeline.encouragmentexpanded;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import q.c.b;
import q.c.c;

public class EncouragementExpandedActivity_ViewBinding implements Unbinder {
    public EncouragementExpandedActivity target;
    /**
     * These views are kept only so that unbind can remove their click listeners. The cross view
     * has no field on the activity.
     */
    public View shareButtonView;
    public View crossView;

    public EncouragementExpandedActivity_ViewBinding(EncouragementExpandedActivity encouragementExpandedActivity, View view) {
        this.target = encouragementExpandedActivity;
        encouragementExpandedActivity.image = c.c(view, R.id.image, "field 'image'", ImageView.class);
        encouragementExpandedActivity.completedDate = c.c(view, R.id.completed_date, "field 'completedDate'", TextView.class);
        encouragementExpandedActivity.title = c.c(view, R.id.title, "field 'title'", TextView.class);
        encouragementExpandedActivity.description = c.c(view, R.id.description, "field 'description'", TextView.class);
        // The share_button view is stored twice: here for listener cleanup, and on the activity as
        // an ImageView.
        View shareButton = c.a(view, R.id.share_button, "field 'shareButton' and method 'onShareClick'");
        encouragementExpandedActivity.shareButton = c.a(shareButton, R.id.share_button, "field 'shareButton'", ImageView.class);
        this.shareButtonView = shareButton;
        shareButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                EncouragementExpandedActivity activity = encouragementExpandedActivity;
                // Connectivity is read on each tap, not once at bind time, so the presenter gets
                // the current state.
                activity.presenter.share(activity.userDataProvider.isConnected(), activity.timelineModel);
            }
        });
        encouragementExpandedActivity.contentContainer = c.c(view, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
        View cross = c.a(view, R.id.cross, "method 'onCloseClick'");
        this.crossView = cross;
        cross.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                // Closing here finishes the activity directly without going through the presenter,
                // unlike the session completion screen.
                encouragementExpandedActivity.finish();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EncouragementExpandedActivity encouragementExpandedActivity = this.target;
        if (encouragementExpandedActivity != null) {
            this.target = null;
            encouragementExpandedActivity.image = null;
            encouragementExpandedActivity.completedDate = null;
            encouragementExpandedActivity.title = null;
            encouragementExpandedActivity.description = null;
            encouragementExpandedActivity.shareButton = null;
            encouragementExpandedActivity.contentContainer = null;
            // The handlers capture the activity, so removing them stops the retained views from
            // referring to it.
            this.shareButtonView.setOnClickListener(null);
            this.shareButtonView = null;
            this.crossView.setOnClickListener(null);
            this.crossView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
