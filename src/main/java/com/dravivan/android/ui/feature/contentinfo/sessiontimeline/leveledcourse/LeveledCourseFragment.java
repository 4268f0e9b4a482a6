/*
 * Shows a vertical list of leveled course rows and connects it to the presenter and the hosting
 * Activity. onCreate builds the dependency component, reads the values that newInstance put in the
 * arguments, and starts loadCourse. onCreateView inflates a light or dark layout and attaches the
 * adapter. setItems, the LeveledCourseView callback, fills that adapter. Row and session clicks go
 * to the host through FragmentListener, and the view holders also use the public presenter and ids
 * for tracking. onDestroy finishes the presenter and unbinds the views.
 */
package com.dravivan.android.ui.feature.contentinfo.sessiontimeline.leveledcourse;

import core.app.main.ui.feature.base.BaseFragment;
import core.app.main.ui.feature.contentinfo.sessiontimeline.FragmentListener;
import core.app.main.ui.feature.contentinfo.sessiontimeline.leveledcourse.LeveledCourseAdapter;
import core.app.main.ui.feature.contentinfo.sessiontimeline.leveledcourse.LeveledCourseComponent;
import core.app.main.ui.feature.contentinfo.sessiontimeline.leveledcourse.LeveledCourseModule;
import core.app.main.ui.feature.contentinfo.sessiontimeline.leveledcourse.LeveledCoursePresenter;
import core.app.main.ui.feature.contentinfo.sessiontimeline.leveledcourse.LeveledCourseView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.domain.contentinfo.leveledcourse.LeveledCourseWrapperObject;

import java.util.List;

public class LeveledCourseFragment extends BaseFragment implements LeveledCourseView, LeveledCourseAdapter.FragmentCallback {
    /**
     * These Bundle keys are written by newInstance and read back in onCreate, so both sides must
     * use the same constants.
     */
    private static final String ARG_CONTENT_ID = "ARG_CONTENT_ID";
    private static final String ARG_ACTIVITYGROUP_ID = "ARG_ACTIVITYGROUP_ID";
    private static final String ARG_PAYWALLED = "ARG_PAYWALLED";
    private static final String ARG_DARK_MODE_ENABLED = "ARG_DARK_MODE_ENABLED";

    /**
     * contentId and activityGroupId are also read by LeveledCourseViewHolder and its binding class
     * when they report clicks.
     */
    public String contentId;
    public String activityGroupId;
    public boolean darkMode;

    public LeveledCourseAdapter adapter;
    public FragmentListener listener;
    public LeveledCourseComponent component;
    /**
     * The view holders call tracking methods on this presenter directly, casting their callback to
     * this fragment to reach it.
     */
    public LeveledCoursePresenter presenter;
    public Unbinder unbinder;

    @BindView(R.id.parent_rv) public RecyclerView recyclerView;

    /**
     * The values are stored as fragment arguments so they are restored if the system recreates the
     * fragment. paywalled is only passed on to loadCourse and is not kept in a field.
     */
    public static LeveledCourseFragment newInstance(String activityGroupId, String contentId, boolean paywalled, boolean darkMode) {
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT_ID, contentId);
        args.putString(ARG_ACTIVITYGROUP_ID, activityGroupId);
        args.putBoolean(ARG_PAYWALLED, paywalled);
        args.putBoolean(ARG_DARK_MODE_ENABLED, darkMode);

        LeveledCourseFragment fragment = new LeveledCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttachContext(Context context) {
        // Only an Activity host is cast. If the Activity does not implement FragmentListener, the
        // ClassCastException is rethrown with a message naming the Activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                listener = (FragmentListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void setItems(List<LeveledCourseWrapperObject> data) {
        // The adapter keeps the given list reference rather than a copy. notifyDataSetChanged
        // redraws every row because no diff is computed.
        adapter.items = data;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module receives this fragment, which is how the component is given its view.
        component = HsApplication.instance.appComponent.plus(new LeveledCourseModule(this));
        // The presenter is obtained and the load started only when arguments exist, as they do for
        // instances made by newInstance.
        if (getArguments() != null) {
            contentId = getArguments().getString(ARG_CONTENT_ID);
            activityGroupId = getArguments().getString(ARG_ACTIVITYGROUP_ID);
            darkMode = getArguments().getBoolean(ARG_DARK_MODE_ENABLED);
            boolean paywalled = getArguments().getBoolean(ARG_PAYWALLED);

            presenter = component.presenter();
            presenter.loadCourse(activityGroupId, contentId, paywalled);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // darkMode is already set here because onCreate runs before onCreateView.
        int layout = darkMode ? R.layout.fragment_leveled_course_dark : R.layout.fragment_leveled_course;
        View view = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // If the view is rebuilt while this fragment instance survives, the existing adapter and
        // its loaded items are reused instead of being replaced by an empty one.
        if (adapter == null) {
            adapter = new LeveledCourseAdapter(this, darkMode);
        }

        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not pass nested scroll events to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onFinish();
        component = null;
        listener = null;
        // This clears the recyclerView field that ButterKnife.bind set in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onSessionClick(LeveledCourseWrapperObject item) {
        // The item is forwarded unchanged; opening the course is left to the host.
        listener.openLeveledCourse(item);
    }


}
