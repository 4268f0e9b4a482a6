/*
 * Holds experience cards appended through addItem and shows each card's level as a string
 * resource. On a tap it reports the card's current adapter position to the listener.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravivan.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The experience-level cards of contextual onboarding, written from its caller: each card shows
 * its level and reports its position to the listener when tapped.
 */
public class ExperienceCardsAdapter extends RecyclerView.Adapter<ExperienceCardsAdapter.CardViewHolder> {

    public interface ExperienceCardListener {
        void onExperienceCardClicked(int position);
    }

    /**
     * This may stay null, and taps are then ignored.
     */
    public ExperienceCardListener listener;

    private final List<ExperienceCard> items = new ArrayList<>();

    /**
     * Only the new last index is notified; for example, the third card added is reported as
     * inserted at 2.
     */
    public void addItem(ExperienceCard card) {
        items.add(card);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_experience_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, int position) {
        holder.titleTextView.setText(labelOf(items.get(position).type));
        // A fresh click listener is set on each bind. The position is read through the holder at
        // tap time, so it stays right if cards were inserted after this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onExperienceCardClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * NONE and any unmatched level fall to the none label.
     */
    private static int labelOf(ExperienceCard.ExperienceType type) {
        switch (type) {
            case A_LITTLE:
                return R.string.a_little_label;
            case A_LOT:
                return R.string.a_lot_label;
            default:
                return R.string.none_label;
        }
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTextView;

        CardViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.title_tv);
        }
    }
}
