/*
 * Holds one course row: a header with a title, subtitle, check icon and carets, and a nested grid
 * of sessions fed by its own SessionAdapter. The holder acts as that adapter's click listener. On
 * a session click it casts the fragment callback back to LeveledCourseFragment, tracks the click
 * through the presenter and opens the session through the host listener. Expanding and collapsing
 * the grid is handled by the binding class's click handler.
 */
package com.dravivan.android.ui.feature.contentinfo.sessiontimeline.leveledcourse;

import core.app.main.ui.feature.contentinfo.sessiontimeline.SessionAdapter;
import core.app.main.ui.feature.contentinfo.sessiontimeline.leveledcourse.LeveledCourseAdapter;
import core.app.main.ui.feature.session.DayLoop;
import core.app.main.ui.common.display.Dimensions;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.contentinfo.sessiontimeline.SessionTimelineDataObject;
import com.dravivan.android.ui.components.GridAutofitLayoutManager;
import com.dravivan.android.ui.components.TextView;

public class LeveledCourseViewHolder extends RecyclerView.ViewHolder implements SessionAdapter.ItemClickListener {

    public SessionAdapter sessionAdapter;
    public LeveledCourseAdapter.FragmentCallback fragmentCallback;
    /**
     * groupId is sent along with the expand and collapse tracking in the binding class.
     */
    public String groupId;
    public boolean darkMode;
    @BindDimen(R.dimen.session_item_total) public int sessionTimelineDimensions;
    @BindView(R.id.session_rv) public RecyclerView sessionTimelineRecyclerView;
    @BindView(R.id.down_caret) public ImageView downCaret;
    @BindView(R.id.up_caret) public ImageView upCaret;
    @BindView(R.id.title) public TextView title;
    @BindView(R.id.subtitle) public TextView subtitle;
    @BindView(R.id.check) public ImageView check;
    @BindView(R.id.parent) public ConstraintLayout parent;

    public LeveledCourseViewHolder(View view, LeveledCourseAdapter.FragmentCallback fragmentCallback, boolean darkMode) {
        super(view);
        this.fragmentCallback = fragmentCallback;
        this.darkMode = darkMode;
        // Binding must come first: it sets sessionTimelineRecyclerView and
        // sessionTimelineDimensions, and both are used on the following lines.
        ButterKnife.bind(this, view);
        sessionAdapter = new SessionAdapter(this, darkMode);
        sessionTimelineRecyclerView.setAdapter(sessionAdapter);
        // column width is a fifth of the screen width left beside the session item
        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(itemView.getContext(), (int) ((Dimensions.screenWidth - sessionTimelineDimensions) * 0.2f), 5);
        sessionTimelineRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onSessionClick(SessionTimelineDataObject item, int position) {
        // The cast assumes the callback is a LeveledCourseFragment. The activity id is passed for
        // both of the first two tracking arguments.
        LeveledCourseFragment fragment = (LeveledCourseFragment) fragmentCallback;
        fragment.presenter.trackSessionClick(item.getActivityId(), item.getActivityId(), item.getActivityGroupId(), fragment.contentId);
        DayLoop.DayLoopArgs args = new DayLoop.DayLoopArgs(item.getActivityId(), item.getActivityGroupId());
        // position is not a constructor argument, so it is set on the args afterwards, before the
        // session is opened.
        args.position = position;
        fragment.listener.openSession(args);
    }

}
