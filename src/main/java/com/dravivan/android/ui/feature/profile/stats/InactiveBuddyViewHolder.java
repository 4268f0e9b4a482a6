/*
 * Fills one list row for a buddy who is not yet active: an icon and a status line picked from the
 * buddy's status, plus the email. ButterKnife.bind in the constructor sets the four view fields,
 * so bindBuddy relies on that having run first.
 */
package com.dravivan.android.ui.feature.profile.stats;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.models.room.Buddy;

public class InactiveBuddyViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout buddyFrameLayout;

    public TextView buddyEmailTextView;

    public TextView statusTextView;

    public ImageView userProfileImageView;

    public InactiveBuddyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindBuddy(Buddy buddy) {

        // Statuses other than INCOMING and PENDING leave 0 here. A null status throws, since a
        // switch on a null String raises NullPointerException.
        @DrawableRes int resourceRes = 0;

        switch (buddy.getStatus()) {
            case "INCOMING":
                resourceRes = R.drawable.ic_incoming_buddy;
                break;

            case "PENDING":
                resourceRes = R.drawable.ic_pending_buddy;
                break;
        }

        userProfileImageView.setImageResource(resourceRes);

        buddyEmailTextView.setText(buddy.getEmail());

        // Unknown statuses get empty text, so a reused row never shows the previous buddy's
        // status.
        String status = "";

        switch (buddy.getStatus()) {
            case "INCOMING":
                status = statusTextView.getContext().getString(R.string.tap_to_accept_invite);
                break;

            case "PENDING":
                status = statusTextView.getContext().getString(R.string.invite_sent);
                break;
        }

        statusTextView.setText(status);
    }

}
