package shared.app.main.ui.feature.moments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature.progressiveonboarding.ExpandedMomentCardViewHolder;
import com.dravivan.android.ui.feature.progressiveonboarding.MomentCard;

import java.util.ArrayList;
import java.util.List;

/**
 * The moments picker's horizontal list of expanded moment cards (written from its callers). One card
 * is checked at a time: a tap on a card checks it, unchecks the one checked before and reports its
 * position to the click listener.
 */
public class ExpandedMomentsAdapter extends RecyclerView.Adapter<ExpandedMomentCardViewHolder> {

    public interface ExpandedMomentClickListener {
        void onExpandedPositionSelected(Integer position);
    }

    public final List<MomentCard> moments = new ArrayList<>();
    public ExpandedMomentClickListener expandedMomentClickListener;
    /** The checked card's position, -1 while none is. */
    public int checkedPosition = -1;

    public void addExpandedMoment(MomentCard moment) {
        moments.add(moment);
        notifyItemInserted(moments.size() - 1);
    }

    @Override
    public ExpandedMomentCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expanded_moment_card, parent, false);
        return new ExpandedMomentCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExpandedMomentCardViewHolder holder, int position) {
        holder.bindMoment(moments.get(position), position, true, checkedPosition);
        holder.checkableLinearLayout.setOnClickListener(view -> {
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = checkedPosition;
            checkedPosition = clicked;
            holder.checkableLinearLayout.setChecked(true);
            if (previous != -1 && previous != clicked) {
                notifyItemChanged(previous);
            }
            if (expandedMomentClickListener != null) {
                expandedMomentClickListener.onExpandedPositionSelected(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return moments.size();
    }
}
