/*
 * Shows a content item's sessions as a grid of five columns and passes a tapped session to the
 * host activity. The hosting Activity must implement FragmentListener; onContextAttached stores it
 * as listener. The injected presenter delivers data through onSessionWrapperLoaded, which forwards
 * the wrapper to the host, and showSessions, which fills the adapter. A tap sends an analytics
 * event and hands DayLoopArgs to the host.
 */
package com.dravivan.android.ui.feature.contentinfo.sessiontimeline;

import app.lib.core.ui.feature.base.BaseFragment;
import app.lib.core.ui.feature.contentinfo.timeline.FragmentListener;
import app.lib.core.ui.feature.contentinfo.timeline.SessionAdapter;
import app.lib.core.ui.feature.contentinfo.timeline.SessionTimelineComponent;
import app.lib.core.ui.feature.contentinfo.timeline.SessionTimelineModule;
import app.lib.core.ui.feature.contentinfo.timeline.SessionTimelinePresenter;
import app.lib.core.ui.feature.contentinfo.timeline.SessionTimelineView;
import app.lib.core.ui.feature.dayloop.DayLoopArgs;
import app.lib.core.ui.widget.common.Dimensions;
import app.lib.core.services.analytics.AnalyticsTracker;
import app.lib.core.services.analytics.params.PlaybackStartedEvent;
import app.lib.core.services.analytics.events.ClickEvent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.domain.contentinfo.sessiontimeline.SessionTimelineDataObject;
import com.dravivan.android.foundation.domain.contentinfo.sessiontimeline.SessionWrapper;
import com.dravivan.android.ui.components.GridAutofitLayoutManager;

import java.util.List;

public class SessionTimelineFragment extends BaseFragment implements SessionAdapter.ItemClickListener, SessionTimelineView {
    @BindView(R.id.session_rv)
    public RecyclerView recyclerView;
    @BindDimen(R.dimen.session_item_total)
    public int dimensions;
    public SessionTimelinePresenter presenter;
    public FragmentListener listener;
    public Unbinder unbinder;
    public SessionAdapter adapter;
    public boolean darkModeEnabled;
    public AnalyticsTracker tracker;
    /**
     * Starts at -1 and is sent as the numeric value of each session click event.
     */
    public double duration = -1;

    public SessionTimelineComponent component;

    public SessionTimelineFragment() {
        // Required empty public constructor
    }

    /**
     * The dark-mode flag travels in the arguments Bundle, so the fragment can be rebuilt with the
     * same flag.
     */
    public static SessionTimelineFragment newInstance(boolean darkModeEnabled) {
        Bundle args = new Bundle();
        args.putBoolean("ARG_DARK_MODE_ENABLED", darkModeEnabled);
        SessionTimelineFragment fragment = new SessionTimelineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSessionWrapperLoaded(SessionWrapper sessionWrapper) {
        listener.onSessionWrapperReady(sessionWrapper);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            darkModeEnabled = getArguments().getBoolean("ARG_DARK_MODE_ENABLED");
        }

        // The component is built from the application graph with this fragment as the view; inject
        // fills presenter and tracker.
        component = HsApplication.instance.appComponent.sessionTimelineComponent(new SessionTimelineModule(this));
        component.inject(this);
    }

    @Override
    public void showSessions(SessionWrapper sessionWrapper) {
        List<SessionTimelineDataObject> sessions = sessionWrapper.getSessionTimelineDataObjectList();
        // The adapter is created in onCreateView, so this must come after it. The adapter is
        // attached only once data arrives, which leaves the grid empty until then.
        adapter.sessions = sessions;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content_info_session_timelime, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new SessionAdapter(this, darkModeEnabled);
        int columnCount = 5;
        // dimensions is the total width of the session items in pixels, so paddingDimension is the
        // free width left on screen.
        int paddingDimension = Dimensions.Companion.getScreenWidth() - dimensions;
        // columnWidth equal the spaces not occupied by the session items, divided by the number of columns
        int columnWidth = (int) ((float) (paddingDimension) * 0.2f);
        GridAutofitLayoutManager gridLayoutManager = new GridAutofitLayoutManager(getContext(), columnWidth, columnCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The component is dropped at view teardown here; onDestroyView runs before onDestroy, so
        // presenter must already be injected.
        component = null;
        presenter.onFinish();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener keeps the detached fragment from holding on to the activity.
        listener = null;
    }

    @Override
    public void onItemClick(SessionTimelineDataObject sessionTimelineDataObject, int position) {
        String analyticsId = sessionTimelineDataObject.getActivityId();
        // The activity id is sent both as the activity id and as the analytics id.
        tracker.dispatcher.trackActivityClick(new ClickEvent("session", null, duration), new PlaybackStartedEvent(sessionTimelineDataObject.getActivityId(), sessionTimelineDataObject.getActivityGroupId(), analyticsId, null));
        DayLoopArgs.BuilderInitializer dayLoopArgs = new DayLoopArgs.BuilderInitializer(sessionTimelineDataObject.getActivityId(),sessionTimelineDataObject.getActivityGroupId());
        // The tapped position is added to the args before the host receives them.
        dayLoopArgs.position = position;
        listener.onSessionSelected(dayLoopArgs);
    }

    @Override
    public void onContextAttached(Context context) {
        // A non-Activity context leaves listener unchanged.
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            try {
                listener = (FragmentListener) a;
            } catch (ClassCastException e) {
                // The cast failure is rethrown with the activity's name to show which host lacks
                // the interface.
                throw new ClassCastException(a.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }
}
