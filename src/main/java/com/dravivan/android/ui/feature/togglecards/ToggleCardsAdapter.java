/*
 * Drives the toggle cards list, whose items are laid out as a header at position 0, one card per
 * pending setting (reminder or mindful moment), and a footer at the last position. Taps on a
 * card's close icon store the dismissal in UserPreferences and remove the row. Once both cards are
 * dismissed, the rows are left in place and the fragment fades the whole list out instead. Turning
 * a switch on makes the fragment start an interstitial activity with request code 23 or 24, and
 * ToggleCardsFragment.onActivityResult then keeps the switch on or flips it back. Every use of the
 * callback casts it to ToggleCardsFragment, so the two classes work only as a pair.
 */
package com.dravivan.android.ui.feature.togglecards;

import app.shared.core.ui.screen.list.BaseRecyclerAdapter;
import app.shared.core.ui.screen.togglecards.ToggleCardItem;
import app.common.data.local.prefs.UserPreferences;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.oldarchitecture.activities.MeditationReminderInterstitialActivity;
import com.dravivan.android.oldarchitecture.activities.MindfulMomentInterstitialActivity;
import com.dravivan.android.ui.components.TextView;

public class ToggleCardsAdapter extends BaseRecyclerAdapter<ToggleCardItem> {
    public AnalyticsTracker analytics;
    public boolean skippedSession;
    public int primaryColor;
    public int secondaryColor;
    /**
     * Must be null or a ToggleCardsFragment, since each use casts it to that class. While it is
     * null, closing, switching on and the footer do not reach the fragment.
     */
    public ToggleCardsCallback callback;

    public ToggleCardsAdapter(AnalyticsTracker _analytics) {
        analytics = _analytics;
    }

    /**
     * Flipping the switch fires its checked-change listener, so a tap on the call to action runs
     * onSwitchChanged just as a tap on the switch does.
     */
    public static void toggleSwitch(ToggleCardViewHolder holder, View view) {
        holder.switchView.setChecked(!holder.switchView.isChecked());
    }

    public void onCloseClicked(ToggleCardViewHolder toggleCardViewHolder, View view) {
        int adapterPosition = toggleCardViewHolder.getAdapterPosition();
        // NO_POSITION means the row is being removed or the layout is pending. The tap is then
        // ignored.
        if(adapterPosition != RecyclerView.NO_POSITION) {
            ToggleCardItem toggleCardItem = getItem(adapterPosition);
            // For an item of any other type no preference is written and the event is logged with
            // an empty name.
            String toggleName = "";
            switch(toggleCardItem.type) {
                case REMINDER:
                    UserPreferences.setReminderToggleCardDismissed(true);
                    toggleName = "reminders";
                    break;
                case MINDFUL_MOMENT:
                    UserPreferences.getEditor().putBoolean("mindful_moment_toggle_card_dismissed", true).apply();
                    toggleName = "mindful_moments";
                    break;
            }

            analytics.trackEvent(view.getContext(), new AnalyticsEvent("permissions_toggle_card_dismiss", toggleName));

            // Rows are removed one at a time only while at least one card is still open. For
            // example, if the reminder card was dismissed earlier and the mindful card is closed
            // now, the check fails, the row stays, and the block below fades the whole list out.
            if(!(UserPreferences.isReminderToggleCardDismissed() && UserPreferences.isMindfulMomentToggleCardDismissed())) {
                // The item is looked up again in the list. A result of -1 means it is already
                // gone, and nothing is removed or notified.
                int toggleCardPosition = component.indexOf(toggleCardItem);
                if (toggleCardPosition > -1) {
                    component.remove(toggleCardPosition);
                    notifyItemRemoved(toggleCardPosition);
                }
            }

            if(callback != null) {
                ToggleCardsFragment fragment = (ToggleCardsFragment) callback;
                if(UserPreferences.isReminderToggleCardDismissed() && UserPreferences.isMindfulMomentToggleCardDismissed()) {
                    fragment.showEmptyState();
                }
            }
        }
    }

    // 0: header, 1: toggle card, 2: footer
    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return 0;
        } else if(position == component.size() - 1) {
            return 2;
        }

        return 1;
    }

    /**
     * This also runs when the switch is flipped from code, for example by toggleSwitch or by the
     * fragment turning it back off after a cancelled interstitial. That second case logs the
     * "_off" event.
     */
    public void onSwitchChanged(ToggleCardViewHolder toggleCardViewHolder, CompoundButton compoundButton, boolean isChecked) {
        int adapterPosition = toggleCardViewHolder.getAdapterPosition();
        if(adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        ToggleCardItem toggleCardItem = getItem(adapterPosition);
        ToggleCardItem.ToggleCardType toggleCardType = toggleCardItem.type;

        String toggleName = "";
        switch(toggleCardItem.type) {
            case REMINDER:
                toggleName = "reminders";
                break;
            case MINDFUL_MOMENT:
                toggleName = "mindful_moments";
                break;
        }

        // Switching on does not enable anything here. It only opens the interstitial, and the
        // fragment decides from the result and the re-read setting whether the card counts as
        // done.
        if(isChecked) {
            switch (toggleCardType) {
                case REMINDER:
                    if (callback != null) {
                        ToggleCardsFragment fragment = (ToggleCardsFragment) callback;
                        Intent intent = new Intent(fragment.getContext(), MeditationReminderInterstitialActivity.class);
                        // Request codes 23 (reminder) and 24 (mindful moment) must match the codes
                        // checked in ToggleCardsFragment.onActivityResult.
                        fragment.startActivityForResult(intent, 23);
                    }
                    break;
                case MINDFUL_MOMENT:
                    if (callback != null) {
                        ToggleCardsFragment fragment = (ToggleCardsFragment) callback;
                        Intent intent = new Intent(fragment.getContext(), MindfulMomentInterstitialActivity.class);
                        fragment.startActivityForResult(intent, 24);
                    }
                    break;
            }

            analytics.trackEvent(compoundButton.getContext(), new AnalyticsEvent("permissions_toggle_card", toggleName + "_on"));
        } else {
            analytics.trackEvent(compoundButton.getContext(), new AnalyticsEvent("permissions_toggle_card", toggleName + "_off"));
        }
    }

    /**
     * Logs through the fragment's own tracker and then finishes the hosting activity. Without a
     * callback, the tap does nothing.
     */
    public void onFooterClicked(View view) {
        if(callback != null) {
            ToggleCardsFragment fragment = (ToggleCardsFragment) callback;
            fragment.tracker.trackEvent(view.getContext(), new AnalyticsEvent("permissions_toggle_home", null));
            fragment.getActivity().finish();
        }
    }

    /**
     * Inflates the row of the view type and hands its taps to the handlers above: the close icon
     * closes the card, the call to action flips the switch, the switch's change opens or logs,
     * the footer's home button closes the screen.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_toggle_cards_header, parent, false));
        } else if (viewType == 2) {
            FooterViewHolder footer = new FooterViewHolder(inflater.inflate(R.layout.item_toggle_cards_footer, parent, false));
            footer.homeButtonFrameLayout.setOnClickListener(this::onFooterClicked);
            return footer;
        }
        ToggleCardViewHolder card = new ToggleCardViewHolder(inflater.inflate(R.layout.item_toggle_card, parent, false));
        // The listeners keep the holder and read its adapter position only when tapped, so they
        // stay correct after rows above are removed and the holder is reused.
        card.closeImageView.setOnClickListener(view -> onCloseClicked(card, view));
        card.ctaFrameLayout.setOnClickListener(view -> toggleSwitch(card, view));
        card.switchView.setOnCheckedChangeListener((button, isChecked) -> onSwitchChanged(card, button, isChecked));
        return card;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only card rows take data from their item. Header and footer rows are left as inflated.
        if (holder instanceof ToggleCardViewHolder) {
            ToggleCardViewHolder.bind((ToggleCardViewHolder) holder, getItem(position));
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        public TextView titleTextView;
        @BindView(R.id.subtitle_tv)
        public TextView subTitleTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ToggleCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        public ImageView imageView;
        @BindView(R.id.header_tv)
        public TextView headerTextView;
        @BindView(R.id.close_iv)
        public ImageView closeImageView;
        @BindView(R.id.message_tv)
        public TextView messageTextView;
        @BindView(R.id.cta_fl)
        public FrameLayout ctaFrameLayout;
        @BindView(R.id.cta_tv)
        public TextView ctaTextView;
        @BindView(R.id.s)
        public Switch switchView;

        public ToggleCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the icon, header, message and call-to-action text for the item's type, and tags the
         * switch. An item of any other type leaves whatever a recycled holder last showed.
         */
        public static void bind(ToggleCardViewHolder holder, ToggleCardItem item) {
            switch (item.type) {
                case REMINDER:
                    holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.drawable.ic_reminder_toggle_card));
                    break;
                case MINDFUL_MOMENT:
                    holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.drawable.ic_mindful_moment_toggle_card));
                    break;
            }

            switch (item.type) {
                case REMINDER:
                    holder.headerTextView.setText(R.string.make_a_habit);
                    break;
                case MINDFUL_MOMENT:
                    holder.headerTextView.setText(R.string.stay_mindful);
                    break;
            }

            switch (item.type) {
                case REMINDER:
                    holder.messageTextView.setText(R.string.youre_more_likely_to_feel_the_benefits);
                    break;
                case MINDFUL_MOMENT:
                    holder.messageTextView.setText(R.string.weve_distilled_some_great_headspace_wisdom);
                    break;
            }

            switch (item.type) {
                case REMINDER:
                    holder.ctaTextView.setText(R.string.set_a_reminder);
                    break;
                case MINDFUL_MOMENT:
                    holder.ctaTextView.setText(R.string.turn_on_mindful_moments);
                    break;
            }

            // These tag strings must equal the ones the fragment passes to flipSwitchByTag, or the
            // switch cannot be found.
            switch (item.type) {
                case REMINDER:
                    holder.switchView.setTag("reminder");
                    break;
                case MINDFUL_MOMENT:
                    holder.switchView.setTag("mindful_moment");
                    break;
            }
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_button_fl)
        public FrameLayout homeButtonFrameLayout;
        @BindView(R.id.right_arrow_iv)
        public ImageView imageView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no methods. Implementers are cast to ToggleCardsFragment wherever the adapter uses them.
     */
    public interface ToggleCardsCallback {}
}
