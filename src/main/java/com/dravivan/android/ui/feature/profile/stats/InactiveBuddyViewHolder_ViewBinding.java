/*
 * Fills the view fields of an InactiveBuddyViewHolder from its row layout and clears them again on
 * unbind. The constructor looks up each view by id and casts it. Unbind nulls the fields, so the
 * holder no longer refers to the views.
 */
package com.dravivan.android.ui.feature.profile.stats;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class InactiveBuddyViewHolder_ViewBinding implements Unbinder {
    public InactiveBuddyViewHolder target;

    public InactiveBuddyViewHolder_ViewBinding(InactiveBuddyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view has the wrong type.
        target.buddyFrameLayout = Utils.findRequiredViewAsType(source, R.id.buddy_fl, "field 'buddyFrameLayout'", FrameLayout.class);
        target.buddyEmailTextView = Utils.findRequiredViewAsType(source, R.id.buddy_email_tv, "field 'buddyEmailTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTextView'", TextView.class);
        target.userProfileImageView = Utils.findRequiredViewAsType(source, R.id.user_profile_iv, "field 'userProfileImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        InactiveBuddyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, a second unbind call trips the check above.
        this.target = null;

        target.buddyFrameLayout = null;
        target.buddyEmailTextView = null;
        target.statusTextView = null;
        target.userProfileImageView = null;
    }
}
