/*
 * Binds the session-completion activity's twelve view fields from an inflated view tree and clears
 * them again. The constructor resolves each id and casts it to the field's declared type, failing
 * at once if a view is missing or has the wrong class. This way layout mismatches show up when the
 * screen opens, not on first use. unbind nulls all twelve fields and the stored target, and a
 * second call throws. The field list here must stay in step with the @BindView fields and the
 * layout ids. Adding a field to the activity without a line here leaves it null.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class SessionCompletionExpandedViewActivity_ViewBinding implements Unbinder {
    private SessionCompletionExpandedViewActivity target;

    /**
     * Each lookup throws when its id is absent or the view is of another class. The quoted field
     * name appears in the error message.
     */
    public SessionCompletionExpandedViewActivity_ViewBinding(SessionCompletionExpandedViewActivity sessionCompletionExpandedViewActivity, View view) {
        this.target = sessionCompletionExpandedViewActivity;
        sessionCompletionExpandedViewActivity.cross = Utils.findRequiredViewAsType(view, R.id.cross, "field 'cross'", ImageView.class);
        sessionCompletionExpandedViewActivity.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
        sessionCompletionExpandedViewActivity.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'icon'", ImageView.class);
        sessionCompletionExpandedViewActivity.quoteTop = Utils.findRequiredViewAsType(view, R.id.quote_top, "field 'quoteTop'", ImageView.class);
        sessionCompletionExpandedViewActivity.quoteBottom = Utils.findRequiredViewAsType(view, R.id.quote_bottom, "field 'quoteBottom'", ImageView.class);
        sessionCompletionExpandedViewActivity.shareButton = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'shareButton'", ImageView.class);
        sessionCompletionExpandedViewActivity.completedDate = Utils.findRequiredViewAsType(view, R.id.completed_date, "field 'completedDate'", TextView.class);
        sessionCompletionExpandedViewActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        sessionCompletionExpandedViewActivity.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        sessionCompletionExpandedViewActivity.quote = Utils.findRequiredViewAsType(view, R.id.quote, "field 'quote'", TextView.class);
        // Both background and quoteContainer must be RelativeLayouts, which hideShareBtn relies on
        // when it casts quoteContainer's layout params.
        sessionCompletionExpandedViewActivity.background = Utils.findRequiredViewAsType(view, R.id.background, "field 'background'", RelativeLayout.class);
        sessionCompletionExpandedViewActivity.quoteContainer = Utils.findRequiredViewAsType(view, R.id.quote_container, "field 'quoteContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SessionCompletionExpandedViewActivity sessionCompletionExpandedViewActivity = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (sessionCompletionExpandedViewActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a repeated unbind fails fast.
        this.target = null;
        // Every field bound in the constructor is nulled here, so the activity holds no view
        // references after unbinding.
        sessionCompletionExpandedViewActivity.cross = null;
        sessionCompletionExpandedViewActivity.image = null;
        sessionCompletionExpandedViewActivity.icon = null;
        sessionCompletionExpandedViewActivity.quoteTop = null;
        sessionCompletionExpandedViewActivity.quoteBottom = null;
        sessionCompletionExpandedViewActivity.shareButton = null;
        sessionCompletionExpandedViewActivity.completedDate = null;
        sessionCompletionExpandedViewActivity.title = null;
        sessionCompletionExpandedViewActivity.description = null;
        sessionCompletionExpandedViewActivity.quote = null;
        sessionCompletionExpandedViewActivity.background = null;
        sessionCompletionExpandedViewActivity.quoteContainer = null;
    }
}
