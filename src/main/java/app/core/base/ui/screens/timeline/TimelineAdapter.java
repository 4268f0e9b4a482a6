/*
 * Feeds the journey timeline's RecyclerView from one mixed list. getItemViewType picks a row type
 * from each entry's class, and onCreateViewHolder inflates the matching holder. onBindViewHolder
 * casts the entry back to its model, fills the row's texts, and wires the tap to the holder's
 * static select method with the select listener. Because that cast follows the holder's class, the
 * holder and the entry at its position must agree. That holds as long as every change to items is
 * reported to the adapter before the next layout.
 */
package app.core.base.ui.screens.timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature.journeytimeline.EncouragementTimelineViewHolder;
import com.dravivan.android.ui.feature.journeytimeline.SessionCompletionTimelineViewHolder;
import com.dravivan.android.ui.feature.journeytimeline.SubscribeCtaTimelineViewHolder;
import com.dravivan.android.ui.feature.journeytimeline.VideoTimelineViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the v2 journey timeline: the header, the encouragement, session, video and free-trial
 * entries (a tap goes to the select listener through the row's holder) and the loading row.
 */
public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes. Only their distinctness matters, since they are compared only in
     * getItemViewType and onCreateViewHolder.
     */
    private static final int HEADER = 0;
    private static final int LOADING = 1;
    private static final int ENCOURAGEMENT = 2;
    private static final int SESSION_COMPLETION = 3;
    private static final int VIDEO = 4;
    private static final int FREE_TRIAL = 5;

    /**
     * Models and the header and loading rows, in the order shown.
     */
    public final List<Object> items = new ArrayList<>();
    public final JourneyTimelineView view;
    public final TimelineItemSelectListener selectListener;
    public final TimelineScrollCallback scrollCallback;

    public TimelineAdapter(JourneyTimelineView view, TimelineItemSelectListener selectListener,
            TimelineScrollCallback scrollCallback) {
        this.view = view;
        this.selectListener = selectListener;
        this.scrollCallback = scrollCallback;
    }

    /**
     * Checks the four model classes first. Anything else becomes the loading row if it is a
     * LoadingTimelineModel and the header otherwise, so a TimelineHeaderItem, or any other object,
     * yields HEADER.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof EncouragementTimelineModel) return ENCOURAGEMENT;
        if (item instanceof SessionCompletionTimelineItem) return SESSION_COMPLETION;
        if (item instanceof EncouragementVideoItem) return VIDEO;
        if (item instanceof FreeTrialTimelineModel) return FREE_TRIAL;
        return item instanceof LoadingTimelineModel ? LOADING : HEADER;
    }

    /**
     * Rows are inflated with attachToRoot false because the RecyclerView attaches them itself. The
     * loading and header rows need no fields, so each gets an anonymous subclass of the abstract
     * ViewHolder around a bare ProgressBar or an empty View.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ENCOURAGEMENT:
                return new EncouragementTimelineViewHolder(inflater.inflate(R.layout.timeline_item_encouragement, parent, false));
            case SESSION_COMPLETION:
                return new SessionCompletionTimelineViewHolder(inflater.inflate(R.layout.timeline_item_session_completion, parent, false));
            case VIDEO:
                return new VideoTimelineViewHolder(inflater.inflate(R.layout.timeline_item_video, parent, false));
            case FREE_TRIAL:
                return new SubscribeCtaTimelineViewHolder(inflater.inflate(R.layout.timeline_item_subscribe_cta, parent, false));
            case LOADING:
                return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) { };
            default:
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }
    }

    /**
     * With five entries, positions 0 to 3 show the joining line and position 4 hides it. The line
     * is set only when a row is bound, so after an append the former last row shows its line only
     * once it is bound again.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof TimelineItemHolder) {
            // the line joins a row to the next one, so the last row has none
            ((TimelineItemHolder) holder).setLineVisible(position < items.size() - 1);
        }
        if (holder instanceof EncouragementTimelineViewHolder) {
            EncouragementTimelineViewHolder row = (EncouragementTimelineViewHolder) holder;
            EncouragementTimelineModel model = (EncouragementTimelineModel) item;
            row.title.setText(model.title);
            row.completedDate.setText(model.formattedDate);
            // The listener is set on every bind, replacing the one a recycled holder carried, so a
            // tap reports the model now at that position.
            row.itemView.setOnClickListener(v -> EncouragementTimelineViewHolder.selectItem(selectListener, model, v));
        } else if (holder instanceof SessionCompletionTimelineViewHolder) {
            SessionCompletionTimelineViewHolder row = (SessionCompletionTimelineViewHolder) holder;
            SessionCompletionTimelineItem model = (SessionCompletionTimelineItem) item;
            row.title.setText(model.title);
            row.completedDate.setText(model.formattedDate);
            row.itemView.setOnClickListener(v -> SessionCompletionTimelineViewHolder.selectItem(selectListener, model, v));
        } else if (holder instanceof VideoTimelineViewHolder) {
            // Video and free-trial rows set only the title; only encouragement and session rows
            // also show formattedDate.
            VideoTimelineViewHolder row = (VideoTimelineViewHolder) holder;
            EncouragementVideoItem model = (EncouragementVideoItem) item;
            row.title.setText(model.title);
            row.itemView.setOnClickListener(v -> VideoTimelineViewHolder.onItemClick(selectListener, model, v));
        } else if (holder instanceof SubscribeCtaTimelineViewHolder) {
            FreeTrialTimelineModel model = (FreeTrialTimelineModel) item;
            ((SubscribeCtaTimelineViewHolder) holder).title.setText(model.title);
            holder.itemView.setOnClickListener(v -> SubscribeCtaTimelineViewHolder.selectItem(selectListener, model, v));
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the header and loading rows, since they sit in items alongside the
        // models.
        return items.size();
    }

    /**
     * Takes the taps on the rows (the holders hand them to the timeline screen's presenter).
     */
    public interface TimelineItemSelectListener {
    }

    /**
     * The timeline screen that owns the list's scroll listener.
     */
    public interface TimelineScrollCallback {
    }
}
