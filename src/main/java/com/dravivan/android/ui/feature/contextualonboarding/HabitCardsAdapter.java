/*
 * Keeps habit cards plus one null entry that stands for the time footer, and picks the view type
 * by that null. A card tap stores its adapter position in selectedPosition, then select restyles
 * every laid-out holder with short fades; onBindViewHolder repeats the same rules without
 * animation for views bound later. selectedPosition starts at NO_POSITION, which leaves bound
 * views untouched, and clearSelection moves it to CLEARED. The listener, if set, hears card taps
 * with the card and footer taps separately.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravivan.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The habit cards of contextual onboarding and, as the null item, the reminder time footer;
 * written from its caller. A tapped card becomes the only checked one and shows the footer.
 */
public class HabitCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface HabitPickerListener {
        void onHabitCardClicked(HabitCard habitCard);

        void onTimePickerClicked();
    }

    private static final int TYPE_CARD = 1;
    private static final int TYPE_FOOTER = 2;

    public HabitPickerListener listener;

    private final List<HabitCard> items = new ArrayList<>();

    /**
     * Stands for a selection the picker has cleared: no card is checked, all are dimmed and the
     * footer is hidden.
     */
    private static final int CLEARED = -2;

    /**
     * This stays NO_POSITION until the first tap or clearSelection, and while it holds, binding
     * sets no check state or overlay alpha.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public void addItem(HabitCard card) {
        items.add(card);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Shows the given time in the footer, when the footer is laid out.
     */
    public void setTime(RecyclerView recyclerView, String time) {
        // The footer's position is that of the first null item. When the footer is not on screen,
        // no footer holder comes back and the time is kept nowhere, since binding never writes it.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(items.indexOf(null));
        if (holder instanceof HabitFooterViewHolder) {
            ((HabitFooterViewHolder) holder).timeTextView.setText(time);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the footer, and any other entry is a card.
        return items.get(position) == null ? TYPE_FOOTER : TYPE_CARD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new HabitFooterViewHolder(inflater.inflate(R.layout.item_habit_footer, parent, false));
        }
        return new HabitCardViewHolder(inflater.inflate(R.layout.item_habit_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HabitFooterViewHolder) {
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onTimePickerClicked();
                }
            });
            // The footer overlay is transparent after clearSelection and opaque after a card was
            // picked. Any running fade is cancelled first so it cannot finish over the value set
            // here on a recycled view.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                ((HabitFooterViewHolder) holder).overlay.animate().cancel();
                ((HabitFooterViewHolder) holder).overlay.setAlpha(selectedPosition == CLEARED ? 0f : 1f);
            }
            return;
        }
        final HabitCard card = items.get(position);
        ((HabitCardViewHolder) holder).titleTextView.setText(labelOf(card.habitType));
        // Only the selected position is checked with a clear overlay, and others get half alpha.
        // With CLEARED (-2) no position matches, so all cards are unchecked and dimmed.
        if (selectedPosition != RecyclerView.NO_POSITION) {
            ((HabitCardViewHolder) holder).checkBox.setChecked(position == selectedPosition);
            ((HabitCardViewHolder) holder).overlay.animate().cancel();
            ((HabitCardViewHolder) holder).overlay.setAlpha(position == selectedPosition ? 0f : 0.5f);
        }
        // The position is read at tap time, not the bound one, so inserts after binding do not
        // shift it. The view's parent is cast to the RecyclerView that select walks.
        holder.itemView.setOnClickListener(view -> {
            select((RecyclerView) view.getParent(), holder.getAdapterPosition());
            if (listener != null) {
                listener.onHabitCardClicked(card);
            }
        });
    }

    /**
     * Forgets the selected card, so cards bound later show as the picker's clearSelection leaves
     * them.
     */
    public void clearSelection() {
        selectedPosition = CLEARED;
    }

    /**
     * For example, with items card0, card1, card2 and the footer, tapping card1 sets
     * selectedPosition to 1. It checks card1 and fades its overlay to 0, fades card0 and card2 to
     * 0.5, and fades the footer overlay to 1, each over 200 ms. Holders that are off screen are
     * skipped here and styled by onBindViewHolder when bound.
     */
    private void select(RecyclerView recyclerView, int selected) {
        selectedPosition = selected;
        for (int i = 0; i < items.size(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof HabitCardViewHolder) {
                ((HabitCardViewHolder) holder).checkBox.setChecked(i == selected);
                ((HabitCardViewHolder) holder).overlay.animate().alpha(i == selected ? 0f : 0.5f).setDuration(200).start();
            } else if (holder instanceof HabitFooterViewHolder) {
                ((HabitFooterViewHolder) holder).overlay.animate().alpha(1f).setDuration(200).start();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps a habit to its label string; WAKING_UP comes from the default branch.
     */
    private static int labelOf(HabitCard.HabitType type) {
        switch (type) {
            case EATING_BREAKFAST:
                return R.string.am_breakfast_label;
            case BRUSHING_TEETH_AM:
                return R.string.am_brushing_teeth_label;
            case TAKING_SHOWER_AM:
                return R.string.am_shower_label;
            case GETTING_HOME:
                return R.string.pm_getting_home_label;
            case EATING_DINNER:
                return R.string.pm_dinner_label;
            case BRUSHING_TEETH_PM:
                return R.string.pm_brushing_teeth_label;
            case TAKING_SHOWER_PM:
                return R.string.pm_shower_label;
            default:
                return R.string.am_waking_up_label;
        }
    }

    public static class HabitCardViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTextView;
        public final CheckBox checkBox;
        public final View overlay;

        HabitCardViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.title_tv);
            checkBox = itemView.findViewById(R.id.check_box);
            overlay = itemView.findViewById(R.id.overlay);
        }
    }

    public static class HabitFooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeTextView;
        public final View overlay;

        HabitFooterViewHolder(View itemView) {
            super(itemView);
            timeTextView = itemView.findViewById(R.id.time_tv);
            overlay = itemView.findViewById(R.id.overlay);
        }
    }
}
