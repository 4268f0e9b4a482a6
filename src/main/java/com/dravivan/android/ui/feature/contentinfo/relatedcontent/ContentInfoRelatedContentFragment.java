/*
 * Shows a horizontal tray of tiles related to one content item and opens the chosen item on tap.
 * onCreate builds the Dagger component from the application graph, injects the presenter and
 * tracker, and reads the content id and dark-mode flag from the arguments. onCreateView binds
 * views, builds the adapter and asks the presenter to load tiles, which come back through
 * showRelatedContent. A tile click goes to the presenter, sends an analytics event with both ids
 * parsed to numbers, then starts the skeleton activity for the tapped item.
 */
package com.dravivan.android.ui.feature.contentinfo.relatedcontent;

import app.lib.core.ui.feature.base.BaseFragment;
import app.lib.core.ui.feature.contentinfo.related.ContentInfoRelatedContentModule;
import app.lib.core.ui.feature.contentinfo.related.RelatedContentComponent;
import app.lib.core.ui.feature.contentinfo.related.RelatedContentPresenter;
import app.lib.core.ui.feature.contentinfo.related.RelatedContentView;
import app.lib.core.ui.widget.tray.RelatedContentAdapter;
import app.lib.core.ui.widget.common.TileClickListener;
import app.lib.core.services.analytics.AnalyticsTracker;
import app.lib.core.services.analytics.params.ContentEventParams;
import app.lib.core.services.analytics.events.ClickEvent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.contentinfo.skeleton.ContentInfoSkeletonActivity;

import java.util.List;

import logging.core.Logger;

public class ContentInfoRelatedContentFragment extends BaseFragment implements RelatedContentView, TileClickListener {

    @BindView(R.id.content_rv)
    public RecyclerView contentTrayRecyclerView;
    @BindColor(R.color.periwinkle_d)
    public int periwinkleD;
    @BindView(R.id.title)
    public TextView title;
    public String contentId;
    public RelatedContentAdapter adapter;
    public RelatedContentPresenter presenter;
    public boolean darkModeEnabled;
    public AnalyticsTracker tracker;

    public Unbinder unbinder;

    public RelatedContentComponent component;

    public ContentInfoRelatedContentFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module receives this fragment as its view, so the injected presenter can call back
        // into showRelatedContent and applyTitleColor.
        component =  HsApplication.instance.appComponent.plusRelatedContentComponent(new ContentInfoRelatedContentModule(this));
        component.inject(this);

        // Without arguments, contentId stays null and darkModeEnabled stays false, and
        // onCreateView then skips loading.
        if (getArguments()!= null) {
            contentId = getArguments().getString("ARG_CONTENT_ID");
            darkModeEnabled = getArguments().getBoolean("ARG_DARK_MODE_ENABLED");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_related_content_module, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter and the adapter get the same flag, so their styling agrees.
        presenter.setDarkModeEnabled(darkModeEnabled);
        adapter = new RelatedContentAdapter(this, darkModeEnabled);
        contentTrayRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        contentTrayRecyclerView.setLayoutManager(layoutManager);
        contentTrayRecyclerView.setNestedScrollingEnabled(false);

        // Returning true from the listener keeps the tray from handling any touch itself,
        // including scrolling.
        contentTrayRecyclerView.setOnTouchListener(ContentInfoRelatedContentFragment::consumeTouch);

        // The adapter is told to show two tiles.
        adapter.setVisibleCount(2);
        if (contentId != null) {
            presenter.loadContent(contentId);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        component = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released here, before the views it reports to are unbound.
        if (presenter != null) {
            presenter.onFinish();
        }
        // onCreateView must have run first, or unbinder is still null.
        unbinder.unbind();
    }

    @Override
    public void showRelatedContent(List<ContentTileObject> tileObjects) {
        adapter.setItems(tileObjects);
    }

    @Override
    public void onTileClick(ContentTileObject contentTileObject) {
        presenter.onTileClicked(contentTileObject);
        String tileContentId = contentTileObject.getContentId();
        String contentType = contentTileObject.getContentType();
        // The current id is parsed as a double and the tile id as an int; any id that fails to
        // parse is logged and sent as -1. For example, "42" becomes 42.0, and a tile id "12.5"
        // fails Integer.parseInt and becomes -1.
        String currentContentId = contentId;
        double parsedCurrentContentId;
        try {
            parsedCurrentContentId = Double.parseDouble(currentContentId);
        } catch (NumberFormatException exception) {
            Logger.instance.log(exception);
            parsedCurrentContentId = -1.0;
        }
        int parsedTileContentId;
        try {
            parsedTileContentId = Integer.parseInt(tileContentId);
        } catch (NumberFormatException exception) {
            Logger.instance.log(exception);
            parsedTileContentId = -1;
        }
        // The click event carries the current item's id, and the event params carry the tapped
        // tile's id and content type.
        tracker.dispatcher.trackContentClick(new ClickEvent("related_content", "content", parsedCurrentContentId),
                new ContentEventParams(parsedTileContentId, null, contentType));
        // The new screen uses the tile's own id and theme, not this fragment's dark-mode flag.
        Intent intent = ContentInfoSkeletonActivity.newIntent(getActivity(),contentTileObject.getContentId(),null,contentTileObject.isDarkTheme());
        getActivity().startActivity(intent);
    }

    @Override
    public void applyTitleColor() {
        // periwinkleD is filled in at bind time, so this must run after onCreateView.
        title.setTextColor(periwinkleD);
    }

    // Consumes every touch on the tray
    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }
}
