/*
 * Connects SessionCompletionExpandedActivity's annotated fields to the inflated layout and
 * installs the share and close handlers. Both handlers go through the activity's presenter, so it
 * must be set before the user can tap, and the share handler also reads userDataProvider and
 * timelineModel. unbind removes both listeners and clears the view fields, and it throws on a
 * second call.
 */
package com.dravivan.android.ui.feature.journeytimeline.sessioncompletionexpanded;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import q.c.b;
import q.c.c;

public class SessionCompletionExpandedActivity_ViewBinding implements Unbinder {
    public SessionCompletionExpandedActivity target;
    /**
     * These views are kept only so that unbind can remove their listeners. The cross view has no
     * field on the activity.
     */
    public View shareButtonView;
    public View crossView;

    public SessionCompletionExpandedActivity_ViewBinding(SessionCompletionExpandedActivity sessionCompletionExpandedActivity, View view) {
        this.target = sessionCompletionExpandedActivity;
        sessionCompletionExpandedActivity.image = c.c(view, R.id.image, "field 'image'", ImageView.class);
        sessionCompletionExpandedActivity.icon = c.c(view, R.id.icon, "field 'icon'", ImageView.class);
        sessionCompletionExpandedActivity.quoteTop = c.c(view, R.id.quote_top, "field 'quoteTop'", ImageView.class);
        sessionCompletionExpandedActivity.quoteBottom = c.c(view, R.id.quote_bottom, "field 'quoteBottom'", ImageView.class);
        // The share_button view is stored twice: here for cleanup, and on the activity as an
        // ImageView.
        View shareButton = c.a(view, R.id.share_button, "field 'shareButton' and method 'onShareClick'");
        sessionCompletionExpandedActivity.shareButton = c.a(shareButton, R.id.share_button, "field 'shareButton'", ImageView.class);
        this.shareButtonView = shareButton;
        shareButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                SessionCompletionExpandedActivity activity = sessionCompletionExpandedActivity;
                // Connectivity and the model are read on each tap, and a null timelineModel is
                // passed on unchanged.
                activity.presenter.share(activity.userDataProvider.isConnected(), activity.timelineModel);
            }
        });
        sessionCompletionExpandedActivity.completedDate = c.c(view, R.id.completed_date, "field 'completedDate'", TextView.class);
        sessionCompletionExpandedActivity.title = c.c(view, R.id.title, "field 'title'", TextView.class);
        sessionCompletionExpandedActivity.description = c.c(view, R.id.description, "field 'description'", TextView.class);
        sessionCompletionExpandedActivity.quote = c.c(view, R.id.quote, "field 'quote'", TextView.class);
        // This is the RelativeLayout that setBackgroundColor and applyDefaultBackground recolor.
        sessionCompletionExpandedActivity.background = c.c(view, R.id.background, "field 'background'", RelativeLayout.class);
        View cross = c.a(view, R.id.cross, "method 'onCrossClick'");
        this.crossView = cross;
        cross.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                // Closing is handed to the presenter. Of the shown code, only the activity's
                // exitScreen method calls finish.
                sessionCompletionExpandedActivity.presenter.close();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SessionCompletionExpandedActivity sessionCompletionExpandedActivity = this.target;
        if (sessionCompletionExpandedActivity != null) {
            // Clearing target first makes any later unbind throw.
            this.target = null;
            sessionCompletionExpandedActivity.image = null;
            sessionCompletionExpandedActivity.icon = null;
            sessionCompletionExpandedActivity.quoteTop = null;
            sessionCompletionExpandedActivity.quoteBottom = null;
            sessionCompletionExpandedActivity.shareButton = null;
            sessionCompletionExpandedActivity.completedDate = null;
            sessionCompletionExpandedActivity.title = null;
            sessionCompletionExpandedActivity.description = null;
            sessionCompletionExpandedActivity.quote = null;
            sessionCompletionExpandedActivity.background = null;
            // The handlers capture the activity, so removing them drops the retained views'
            // references to it.
            this.shareButtonView.setOnClickListener(null);
            this.shareButtonView = null;
            this.crossView.setOnClickListener(null);
            this.crossView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
