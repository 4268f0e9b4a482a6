/*
 * Lists downloaded content as tiles, or an empty state, and lets the user clear all downloads
 * after confirming. onCreate wires an OfflinePagePresenterImpl to the module's view, a use case
 * built on the content repository and download helper, a network helper and schedulers, then reads
 * the stored downloads map from preferences. onResume passes that map's keys and a fresh read of
 * the stored downloads to presenter.loadContent. The OfflinePageView methods below are this
 * fragment's side of the presenter contract. The clear button from the view binding leads to
 * presenter.onClearDownloadsClicked, and the dialog's yes button to presenter.deleteAllDownloads.
 */
package com.dravivan.android.ui.feature.offlinepage;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.shared.core.data.prefs.AppPreferences;
import app.shared.core.scheduling.SchedulerProvider;
import app.shared.core.services.analytics.Analytics;
import app.shared.core.services.analytics.events.ActionEvent;
import app.shared.core.services.analytics.events.ScreenEvent;
import app.shared.core.services.downloads.DownloadHelper;
import app.shared.core.services.network.NetworkHelper;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.shared.core.ui.screens.offline.OfflinePageComponent;
import app.shared.core.ui.screens.offline.OfflinePageModule;
import app.shared.core.ui.screens.offline.OfflinePagePresenter;
import app.shared.core.ui.screens.offline.OfflinePagePresenterImpl;
import app.shared.core.ui.screens.offline.OfflinePageView;
import app.shared.core.ui.widgets.ConfirmDialog;
import app.shared.core.ui.widgets.adapters.ContentTileAdapter;
import app.shared.core.ui.widgets.listeners.ContentTileListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.domain.offlinepage.OfflinePageUseCase;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.contentinfo.skeleton.ContentInfoSkeletonActivity;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflinePageFragment extends BaseFragment implements OfflinePageView, ContentTileListener {

    public OfflinePageComponent component;

    public OfflinePagePresenter presenter;

    public ContentTileAdapter adapter;

    /**
     * Preferences store for the downloads map: read in onCreate and onResume, and written by
     * removeAllDownloads.
     */
    public AppPreferences downloadStore;

    public Analytics analytics;

    @BindView(R.id.content_rv)
    public RecyclerView recyclerView;

    @BindView(R.id.offline_downloads)
    public ConstraintLayout offlineDownloadsView;

    @BindView(R.id.offline_no_downloads)
    public LinearLayout offlineEmptyView;

    public Unbinder unbinder;

    /**
     * Replaced in onCreate by the map from downloadStore. Its keys are the list handed to
     * loadContent in onResume, and removeAllDownloads empties it in place.
     */
    public Map<String, String> downloads = new HashMap<>();


    @Override
    public void showEmptyState() {
        // Only swaps the two layouts' visibility; no method in this class sets them back.
        offlineDownloadsView.setVisibility(View.GONE);
        offlineEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClearDownloadsDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getContext());
        builder.setTitle(R.string.are_you_sure);
        builder.setMessage(R.string.clear_downloads_confirmation);
        // Only the positive button deletes. Each button logs its own action name, so the two
        // choices can be told apart in analytics.
        builder.setPositiveButton(R.string.yes, () -> {
            presenter.deleteAllDownloads();
            analytics.mParticleTracker.logEvent(new ActionEvent("confirm_delete", "download_manager"));
        });
        builder.setNegativeButton(R.string.no,
                () -> analytics.mParticleTracker.logEvent(new ActionEvent("do_not_delete", "download_manager")));
        builder.build().show(getFragmentManager(), "dialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the offline page graph from the application component
        AppComponent appComponent = HsApplication.instance.appComponent;
        OfflinePageModule module = new OfflinePageModule(this);
        // The cast requires the application component to be an AppComponentImpl, because the inner
        // component class and the provider fields exist only there; any other implementation
        // throws ClassCastException.
        AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
        AppComponentImpl.OfflinePageComponentImpl offlineComponent =
                appComponentImpl.new OfflinePageComponentImpl(module, null);
        component = offlineComponent;
        // The presenter gets the view stored in the module that was built from this fragment.
        OfflinePageView view = offlineComponent.module.view;
        a.o.a.a.b.d.c.b(view, "Cannot return null from a non-@Nullable @Provides method");
        ContentDataContract.Repository repository = appComponentImpl.contentRepository();
        DownloadHelper downloadHelper = appComponentImpl.downloadHelperProvider.get();
        OfflinePageUseCase useCase = new OfflinePageUseCase(repository, downloadHelper);
        a.o.a.a.b.d.c.b(useCase, "Cannot return null from a non-@Nullable @Provides method");
        NetworkHelper networkHelper = appComponentImpl.networkHelper();
        SchedulerProvider schedulers = appComponentImpl.schedulerProvider.get();
        OfflinePagePresenterImpl presenterImpl =
                new OfflinePagePresenterImpl(view, useCase, networkHelper, schedulers);
        a.o.a.a.b.d.c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        // presenter and analytics must be set here, before onCreateView, because the
        // clear-downloads click in the view binding and onResume both use them.
        presenter = presenterImpl;
        analytics = appComponentImpl.analyticsProvider.get();
        // The stored downloads are read once into the in-memory map; onResume reads them again
        // from the store for its second argument.
        downloads = (downloadStore = appComponentImpl.preferencesProvider.get()).getDownloads();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_offline_page, container, false);
        // Binding fills the @BindView fields and attaches the clear-downloads listener. The
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        ScreenEvent screenEvent = new ScreenEvent("download_manager_nav", "downloaded_content");
        Map<String, String> attributes = Analytics.toAttributes(screenEvent);
        // The screen view goes straight to MParticle under a fixed name with type Other, carrying
        // attributes converted from the ScreenEvent.
        MPEvent event = new MPEvent.Builder("Download Manager Screen View", MParticle.EventType.Other)
                .info(attributes).build();
        MParticle.getInstance().logEvent(event);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is null only if onCreate never finished. Otherwise it is told the view is
        // ending before the bindings are dropped.
        if (presenter != null) {
            presenter.onFinish();
        }
        component = null;
        // Clears the bound views and the click listener. A second call throws
        // IllegalStateException, so this must run exactly once per onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<String> keys = new ArrayList<>(downloads.keySet());
        // Runs on every resume, so the list reloads after returning from the content screen. The
        // keys come from the map read in onCreate, or emptied by removeAllDownloads, while the
        // second argument is read anew.
        presenter.loadContent(keys, downloadStore.getDownloads());
    }

    @Override
    public void removeAllDownloads() {
        // Empties the same map that onResume takes its keys from, then saves the empty map, so the
        // next resume loads no keys.
        downloads.clear();
        downloadStore.saveDownloads(downloads);
    }

    @Override
    public void setupViews() {
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with no parent so the view can be handed to the action bar as its custom view.
        View actionBarContainerView = inflater.inflate(R.layout.actionbar_custom_single_line_left, null);
        View v = actionBarContainerView.getRootView();
        TextView titleTv = v.findViewById(R.id.title_tv);
        ImageView backIv = v.findViewById(R.id.back_iv);
        titleTv.setText(R.string.available_offline);
        backIv.setOnClickListener(view -> getActivity().onBackPressed());
        setHasOptionsMenu(false);
        // Requires the host to be an AppCompatActivity with a support action bar; if the action
        // bar is null, setCustomView throws a NullPointerException.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setCustomView(v,
                new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                        ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT));
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setElevation(0.0F);
        // After setCustomView, the view's parent is expected to be the Toolbar behind the action
        // bar. Zeroing the toolbar's padding and insets puts the custom title flush left.
        Toolbar parent = (Toolbar) v.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
    }

    @Override
    public void onContentTileClicked(ContentTileObject item) {
        presenter.onContentTileSelected(item);
        Intent launchIntent = ContentInfoSkeletonActivity.newIntent(getActivity(),
                item.getContentId(), null, item.isDarkTheme());
        // The activity starts the screen, so the result for request code 555 goes to the
        // activity's onActivityResult, not to this fragment.
        getActivity().startActivityForResult(launchIntent, 555);
    }

    @Override
    public void showContentTiles(List<ContentTileObject> items) {
        // The adapter and layout manager are set up only on the first call, and the count passed
        // to the adapter is the size of that first list.
        if (adapter == null) {
            adapter = new ContentTileAdapter(this, items.size(), false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);

            recyclerView.setAdapter(adapter);
        }
        // Later calls replace the adapter's tiles in place and redraw every row. An empty list
        // leaves an empty recycler and does not switch to the empty state.
        adapter.tiles.clear();
        adapter.tiles.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
