/*
 * Shows every item of one content category in a grid and reports what the user does with it. The
 * category and topic id arrive as fragment arguments; onCreate injects the presenter and analytics
 * manager. onCreateView reads the arguments, builds the adapter and grid, passes the scroll
 * listener to the list and logs a screen view, and onDestroyView undoes the listener and the
 * binding. Item selection goes to the presenter; dismiss and category clicks only log events; a
 * content click opens the content info screen and finishes the hosting activity. setupActionBar
 * dereferences category, so it works only after onCreateView has stored it.
 */
package com.dravivan.android.ui.feature.library;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.configurator.experimenter.ExperimenterUtility;
import com.dravivan.android.ui.components.GridAutofitLayoutManager;
import com.dravivan.android.ui.feature.contentinfo.skeleton.ContentInfoSkeletonActivity;

import com.shared.view.actionbar.ActionBarUtils;
import com.app.core.base.util.ViewStyler;
import com.app.core.data.content.model.ContentCategory;
import com.app.core.data.content.model.ContentItem;
import com.app.core.data.analytics.AnalyticsManager;
import com.app.core.data.analytics.properties.ContentEventProperties;
import com.app.core.data.analytics.event.AnalyticsEvent2;
import com.app.core.data.analytics.event.ScreenViewEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.app.core.ui.feature.library.ShowAllAdapter;
import com.app.core.ui.feature.library.ShowAllScrollListener;
import com.app.core.ui.feature.library.showall.ShowAllComponent;
import com.app.core.ui.feature.library.showall.ShowAllModule;
import com.app.core.ui.feature.library.showall.ShowAllPresenter;
import com.app.core.ui.feature.library.showall.ShowAllView;

public class ShowAllFragment extends BaseFragment implements ShowAllView, ShowAllAdapter.Listener {
    String TAG = ShowAllFragment.class.getSimpleName();

    /**
     * Keys shared with ShowAllActivity, which copies its intent extras into this fragment's
     * arguments under these names.
     */
    public static final String CATEGORY_KEY = "CATEGORY";
    public static final String TOPIC_KEY = "TOPIC_ID";

    @Inject
    public ShowAllPresenter presenter;

    public ShowAllComponent subcomponent;

    @Inject
    public AnalyticsManager eventTracker;

    public RecyclerView recyclerView;

    public Unbinder unbinder;
    public String topicId;
    /**
     * Read and written through the static accessors below, which take the fragment as a parameter.
     */
    public boolean contentLoaded;
    public ContentCategory category = null;

    /**
     * Created once per fragment instance, so the same listener object is passed to the list in
     * onCreateView and again in onDestroyView.
     */
    public RecyclerView.n scrollListener = new ShowAllScrollListener(this);

    public static boolean isContentLoaded(ShowAllFragment fragment) {
        return fragment.contentLoaded;
    }

    /**
     * Returns the value it stores, so a caller can set and test in one expression.
     */
    public static boolean setContentLoaded(ShowAllFragment fragment, boolean contentLoaded) {
        fragment.contentLoaded = contentLoaded;
        return contentLoaded;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built and injected in onCreate, so presenter and eventTracker are set before
        // onCreateView. The application context must be an HsApplication.
        subcomponent = ((HsApplication)getActivity().getApplicationContext()).appComponent.plus(new ShowAllModule(this));
        subcomponent.inject(this);
    }

    @Override
    public void setupActionBar() {
        // Custom view for double line
        View abCustomView = ActionBarUtils.inflate(this, R.layout.actionbar_custom_double_line, null);
        // The custom layout must contain primary_title_tv, secondary_title_tv and back_iv, or
        // these casts yield null views and the calls below throw.
        com.dravivan.android.ui.components.TextView titleTv = (com.dravivan.android.ui.components.TextView)abCustomView.findViewById(R.id.primary_title_tv);
        com.dravivan.android.ui.components.TextView subtitleTv = (com.dravivan.android.ui.components.TextView)abCustomView.findViewById(R.id.secondary_title_tv);
        ImageView backIv = (ImageView)abCustomView.findViewById(R.id.back_iv);

        // Throws NullPointerException if category is still null, that is, before onCreateView has
        // read the arguments.
        titleTv.setText(category.title);
        subtitleTv.setText(category.subtitle);

        // The back arrow delegates to the activity's own back handling, so it behaves like the
        // system back key.
        backIv.setOnClickListener(view -> getActivity().onBackPressed());
        // Toolbar
        setHasOptionsMenu(false);
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ActionBarUtils.addCustomView(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL, ab, abCustomView);
        Toolbar parent = (Toolbar) ActionBarUtils.attachToolbar(ab, true, 0f, abCustomView);
        // Zero padding keeps the custom view flush with the toolbar's edges.
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_show_all, container, false);
        unbinder = ButterKnife.bind(this, root);
        // getArguments() must be non-null here, so the fragment has to be created with arguments,
        // as ShowAllActivity does.
        Parcelable retrievedCat = getArguments().getParcelable(CATEGORY_KEY);
        topicId = getArguments().getString(TOPIC_KEY);
        // A null category here makes the screen-view logging below throw, since it reads
        // category.name.
        category = (ContentCategory) retrievedCat;

        // Get adapter
        ShowAllAdapter adapter = new ShowAllAdapter(this, false);
        adapter.setCategory(category);
        final int paddingInDps = 200;
        final double percent = 0.5;
        // The value passed to the layout manager is half of the screen width less 200: with
        // screenWidth 1080 it is (1080 - 200) * 0.5 = 440.0, and the int cast truncates it to 440.
        // An odd difference such as 1081 - 200 = 881 gives 440.5, which also becomes 440.
        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(getContext(),
                (int)((ViewStyler.screenWidth - paddingInDps) * percent));
        recyclerView.setLayoutManager(layoutManager);
        // Declares that adapter changes never change the list's own size, so the list does not
        // have to measure itself again when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.a(scrollListener);
        // Logged on every view creation, so a view rebuilt from the back stack logs another screen
        // view.
        eventTracker.eventLogger.track(new ScreenViewEvent("screen", "static", "category", null),
                new ContentEventProperties(topicId, category.name, null));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before unbind because unbind nulls recyclerView.
        recyclerView.b(scrollListener);
        // Only onCreate builds the subcomponent again; presenter and eventTracker stay injected on
        // the fragment.
        subcomponent = null;
        unbinder.unbind();
    }

    @Override
    public void onItemClick(ContentItem itemClicked, int adapterPosition) {
        // Passes the shown category's name rather than anything from the item, plus the
        // search-test flag as read at click time.
        presenter.onItemSelected(itemClicked, category.name, ExperimenterUtility.isInSearchTest());
    }

    @Override
    public void onContentItemDismissed(ContentItem itemClicked, String categoryName) {
        // Logs the same event and properties as onCategoryClick, but through trackWithExtras with
        // null extras.
        eventTracker.eventLogger.trackWithExtras(new AnalyticsEvent2("content_item_button", "category"),
                null,
                new ContentEventProperties(topicId, categoryName, itemClicked.id));
    }

    @Override
    public void onCategoryClick(ContentItem itemClicked, String categoryName) {
        eventTracker.eventLogger.track(new AnalyticsEvent2("content_item_button", "category"),
                new ContentEventProperties(topicId, categoryName, itemClicked.id));
    }

    @Override
    public void onContentItemClick(ContentItem itemClicked, String categoryName) {
        // Launch content info
        String slug = itemClicked.slug;
        String imageUrl = null;
        // Only the slug and the premium flag come from the item; the image URL argument is null.
        final Intent intent = ContentInfoSkeletonActivity.newIntent(getActivity(), slug, imageUrl, itemClicked.isPremium);
        getActivity().startActivity(intent);
        // Finishing the host activity removes the show-all screen, so backing out of content info
        // does not return to it.
        getActivity().finish();
    }
}
