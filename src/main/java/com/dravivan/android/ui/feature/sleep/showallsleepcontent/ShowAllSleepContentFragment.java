/*
 * Shows every item of one sleep content group in a vertical list and routes taps on it to
 * analytics, navigation and data loading. onCreate unpacks the arguments from createArguments into
 * a title and item list that seed a component, whose inject call supplies the presenter;
 * onCreateView binds the views and colours, and onViewCreated styles them and hands the
 * presenter's items to the adapter. Tap callbacks from SleepContentAdapter reach into the
 * presenter implementation for its analytics, use cases and disposables, which onDestroyView
 * clears before unbinding.
 */
package com.dravivan.android.ui.feature.sleep.showallsleepcontent;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.v4.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.domain.getsleepcontent.ShowAllButton;
import com.dravivan.android.foundation.domain.getsleepcontent.SleepSinglesSectionObject;
import com.dravivan.android.foundation.models.SleepContent;
import com.dravivan.android.foundation.models.SleepSingle;
import com.dravivan.android.foundation.models.Sleepcast;
import com.dravivan.android.ui.components.SleepDialogFragment;
import com.dravivan.android.ui.components.SmootherScrollLinearLayoutManager;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.contentinfo.ContentInfoActivity;

import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.main.feature.screen.base.Presenter;
import com.dravivan.android.ui.feature.sleep.contentselection.SleepContentAdapter;
import app.android.core.ui.feature.sleep.showall.ShowAllSleepContentComponent;
import app.android.core.ui.feature.sleep.showall.ShowAllSleepContentModule;
import app.android.core.ui.feature.sleep.showall.ShowAllSleepContentPresenter;
import app.android.core.ui.feature.sleep.showall.ShowAllSleepContentPresenterImpl;
import app.android.core.ui.feature.sleep.showall.ShowAllSleepContentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShowAllSleepContentFragment extends BaseFragment implements ShowAllSleepContentView, SleepContentAdapter.Listener, SleepDialogFragment.DismissListener {

    /**
     * Keys shared by createArguments and onCreate; both must be present or onCreate throws.
     */
    private static final String ARG_SLEEP_CONTENT = "sleep_content_arg";
    private static final String ARG_SECONDARY_TITLE = "sleep_title_arg";

    public RecyclerView recyclerView;
    public TextView primaryTitleTextView;
    public TextView secondaryTitleTextView;
    public ImageView backImageView;
    public RelativeLayout actionBarRoot;

    @Inject public ShowAllSleepContentPresenter presenter;

    public ShowAllSleepContentComponent component;

    public Unbinder unbinder;
    public SleepContentAdapter adapter;

    /**
     * Colour ints filled in from resources by ShowAllSleepContentFragment_ViewBinding during
     * onCreateView, so they are zero before then.
     */
    public int peachC;
    public int periwinkleC;
    public int midnightC;
    public int midnightB;

    public ShowAllSleepContentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both keys are checked before any reading, so a fragment created without createArguments
        // fails here rather than at first use.
        if (getArguments() == null || !getArguments().containsKey(ARG_SECONDARY_TITLE)
                || !getArguments().containsKey(ARG_SLEEP_CONTENT)) {
            throw new IllegalArgumentException("You need to pass all required arguments");
        }

        List<SleepContent> content = new ArrayList<>();
        String title = getArguments().getString(ARG_SECONDARY_TITLE);
        Parcelable[] parcelables = getArguments().getParcelableArray(ARG_SLEEP_CONTENT);
        for (Parcelable parcelable : parcelables) {
            content.add((SleepContent) parcelable);
        }
        // plus builds a component from the app-wide one with this view, title and items; inject
        // must run here, before any later lifecycle method touches the presenter.
        this.component = HsApplication.instance.appComponent
                .plus(new ShowAllSleepContentModule(this, title, content));
        this.component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_all_sleep_content, container, false);
        // The Unbinder is kept so onDestroyView can release these views; the colour fields are
        // resolved in the same call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run after binding, since it reads the bound views and colours.
        setupViews();
        ShowAllSleepContentPresenterImpl presenterImpl = (ShowAllSleepContentPresenterImpl) presenter;
        ((ShowAllSleepContentFragment) presenterImpl.view).secondaryTitleTextView.setText(presenterImpl.title);
        // The first item decides the layout: sleepcasts go in as they are, while singles are
        // collected into one section item. For [single A, single B] the adapter gets one
        // SleepSinglesSectionObject holding A and B. An empty list, or a first item of another
        // kind, leaves the adapter untouched.
        if (presenterImpl.content.size() > 0) {
            SleepContent first = presenterImpl.content.get(0);
            if (first instanceof Sleepcast) {
                ((ShowAllSleepContentFragment) presenterImpl.view).showContent(presenterImpl.content);
            } else if (first instanceof SleepSingle) {
                // Sleep singles are shown together in a single section
                List<SleepSingle> singles = new ArrayList<>();
                // Only SleepSingle items are kept; other kinds that follow a first single are left
                // out of the section.
                for (SleepContent item : presenterImpl.content) {
                    if (item instanceof SleepSingle) {
                        singles.add((SleepSingle) item);
                    }
                }
                List<SleepContent> sections = new ArrayList<>();
                sections.add(new SleepSinglesSectionObject(singles));
                ((ShowAllSleepContentFragment) presenterImpl.view).showContent(sections);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this fragment's reference to the component built in onCreate.
        this.component = null;
    }

    /**
     * Reports the screen view with fixed screen and category names through the presenter's
     * analytics.
     */
    public void trackScreenView() {
        ((ShowAllSleepContentPresenterImpl) presenter).analytics.trackScreenView(getContext(), new ScreenViewEvent("screen", "sleep_by_hs", "show_all", null));
    }

    public void setupViews() {
        setStatusbarColor(midnightB);
        setNavigationBarColor(midnightB);
        primaryTitleTextView.setTextColor(periwinkleC);
        secondaryTitleTextView.setTextColor(peachC);
        backImageView.setColorFilter(periwinkleC);
        actionBarRoot.setBackgroundColor(Color.TRANSPARENT);

        primaryTitleTextView.setText(R.string.sleep_by_headspace);

        // The adapter outlives view re-creation, so items shown earlier stay in it when the view
        // is rebuilt; only the layout manager is new each time.
        if (adapter == null) adapter = new SleepContentAdapter(this);
        SmootherScrollLinearLayoutManager smootherScrollLinearLayoutManager = new SmootherScrollLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(smootherScrollLinearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public Presenter getScreenView() {
        return (Presenter) presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ShowAllSleepContentPresenterImpl) presenter).disposables.clear();
        unbinder.unbind();
    }

    /**
     * Replaces the adapter's whole list and redraws every row; no item diffing is done.
     */
    public void showContent(List<SleepContent> content) {
        adapter.items = content;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShowAllClicked(ShowAllButton object) {
        // noop
    }

    @Override
    public void onSingleSelected(SleepSingle single) {
        ShowAllSleepContentPresenterImpl presenterImpl = (ShowAllSleepContentPresenterImpl) presenter;
        presenterImpl.analytics.trackEvent(getContext(), new AnalyticsEvent("home_nav_other_sleep_content", "sleep_by_hs"),
                new EventContext(Long.toString(single.getActivityId()), Long.toString(single.getActivityGroupId()), null, null));
        // Fetches the full single by group id off the main thread and delivers it on the main
        // thread; the subscription joins the presenter's disposables so onDestroyView can cancel
        // it. Success goes to onSingleLoaded with both the tapped and the loaded single, and
        // failure goes to onLoadError.
        presenterImpl.disposables.add(presenterImpl.getSingleUseCase.getSingleByActivityGroupId(Long.toString(single.getActivityGroupId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    presenterImpl.onSubscribed(disposable);
                }).subscribe(fullSingle -> {
                    presenterImpl.onSingleLoaded(single, fullSingle);
                }, throwable -> presenterImpl.onLoadError(throwable)));
    }

    @Override
    public void onSleepcastSelected(Sleepcast sleepcast) {
        ShowAllSleepContentPresenterImpl presenterImpl = (ShowAllSleepContentPresenterImpl) presenter;
        // The event label is the numeric value of the sleepcast's voice, as text.
        presenterImpl.analytics.trackEvent(getContext(), new AnalyticsEvent("sleep_by_hs_tile_select", Integer.toString(sleepcast.getVoice().value)));
        Fragment fragment = (ShowAllSleepContentFragment) presenterImpl.view;
        // Opens the content info screen for the sleepcast's content id, from the activity of the
        // presenter's view.
        Intent intent = ContentInfoActivity.Companion.createIntent(fragment.getActivity(), String.valueOf(sleepcast.getContentId()), true,
                null, null);
        fragment.getActivity().startActivity(intent);
    }

    @Override
    public void onSleepcastInfoSelected(Sleepcast sleepcast) {
        ((ShowAllSleepContentPresenterImpl) presenter).showSleepcastInfo(sleepcast);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Close is reported only when a voice was recorded for the open info dialog, and the voice
        // is cleared so a later dismiss without one reports nothing.
        ShowAllSleepContentPresenterImpl presenterImpl = (ShowAllSleepContentPresenterImpl) presenter;
        Sleepcast.Voice voice = presenterImpl.infoVoice;
        if (voice != null) {
            presenterImpl.analytics.trackEvent(getContext(), new AnalyticsEvent("sleep_by_hs_tile_info_close", Integer.toString(voice.value)));
        }
        presenterImpl.infoVoice = null;
    }

    /**
     * Builds the Bundle that onCreate expects. The array matches the list's length and order; an
     * item that is not Parcelable leaves its slot null.
     */
    public static Bundle createArguments(String secondaryTitle, List<? extends SleepContent> content) {
        Bundle args = new Bundle();
        args.putString(ARG_SECONDARY_TITLE, secondaryTitle);

        Parcelable[] parcelables = new Parcelable[content.size()];
        for (int i = 0; i < content.size(); i++) {
            if (content.get(i) instanceof Parcelable) {
                parcelables[i] = (Parcelable) content.get(i);
            }
        }
        args.putParcelableArray(ARG_SLEEP_CONTENT, parcelables);
        return args;
    }

}
