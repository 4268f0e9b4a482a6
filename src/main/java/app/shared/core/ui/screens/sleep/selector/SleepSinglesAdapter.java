package app.shared.core.ui.screens.sleep.selector;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.foundation.models.SleepSingle;
import com.dravivan.android.ui.feature.sleep.contentselection.SleepContentAdapter;
import com.dravivan.android.ui.feature.sleep.contentselection.SleepSingleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The single tiles of one sleep singles section, written from the section row (which sizes the tiles) and the tile
 * row: each tile shows a single's name and subtitle at the given width, and a tap reports the single.
 */
public class SleepSinglesAdapter extends RecyclerView.Adapter<SleepSingleViewHolder> {
    public final SleepContentAdapter.Listener listener;
    public final int itemWidth;
    public List<SleepSingle> singles = new ArrayList<>();

    public SleepSinglesAdapter(SleepContentAdapter.Listener listener, int itemWidth) {
        this.listener = listener;
        this.itemWidth = itemWidth;
    }

    @Override
    public SleepSingleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SleepSingleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_single, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(SleepSingleViewHolder holder, int position) {
        SleepSingle single = singles.get(position);
        holder.titleTextView.setText(single.getName());
        holder.subtitleTextView.setText(single.getSubtitle());
        holder.tileContainer.getLayoutParams().width = itemWidth;
        holder.itemView.setOnClickListener(view -> SleepSingleViewHolder.onSingleClicked(listener, single, view));
    }

    @Override
    public int getItemCount() {
        return singles.size();
    }
}
