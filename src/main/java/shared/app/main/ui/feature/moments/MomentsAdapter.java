/*
 * Backs a grid of moment cards: addMoment appends a card and notifies only its new position, and
 * onBindViewHolder binds each card and wires a tap that passes the bound MomentCard to
 * momentClickListener.
 */
package shared.app.main.ui.feature.moments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature.progressiveonboarding.MomentCard;
import com.dravivan.android.ui.feature.progressiveonboarding.MomentCardViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The moments picker's grid of moment cards (written from its callers): cards are added one by one,
 * and a tap on a card reports its moment to the click listener.
 */
public class MomentsAdapter extends RecyclerView.Adapter<MomentCardViewHolder> {

    public interface MomentClickListener {
        void onMomentCardClicked(MomentCard moment);
    }

    public final List<MomentCard> moments = new ArrayList<>();
    /**
     * May stay null; it is read at tap time, not bind time, so taps before it is set do nothing.
     */
    public MomentClickListener momentClickListener;

    public void addMoment(MomentCard moment) {
        moments.add(moment);
        // Notifies only the inserted row, so existing cards are not rebound; the new index is
        // size() - 1, e.g. 0 for the first card.
        notifyItemInserted(moments.size() - 1);
    }

    @Override
    public MomentCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_card, parent, false);
        return new MomentCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MomentCardViewHolder holder, int position) {
        // Captured at bind time, so a recycled holder's new click listener reports the card it now
        // shows.
        MomentCard moment = moments.get(position);
        holder.bindMoment(moment);
        holder.itemView.setOnClickListener(view -> {
            if (momentClickListener != null) {
                momentClickListener.onMomentCardClicked(moment);
            }
        });
    }

    @Override
    public int getItemCount() {
        return moments.size();
    }
}
