/*
 * Shows a given list of content tiles as a vertical list, with a drop shadow that appears once the
 * list has scrolled. onCreate builds the use case and presenter by hand from the application's
 * component and reads the tiles, title and layout type from the arguments. onViewCreated builds
 * the adapter, layout manager, decoration and scroll listener, then loads the tiles. A tile click
 * tells the presenter and opens content info for a result. The presenter can replace the list
 * through updateContent, and onDestroyView calls presenter.onFinish before unbinding.
 */
package com.dravivan.android.ui.feature.showallcontent;

import app.core.common.ui.feature.showallcontent.ShowAllContentDecoration;
import app.core.common.ui.feature.showallcontent.ShowAllContentModule;
import app.core.common.ui.feature.showallcontent.ShowAllContentPresenter;
import app.core.common.ui.feature.showallcontent.ShowAllContentPresenterImpl;
import app.core.common.ui.feature.showallcontent.ShowAllContentSubcomponent;
import app.core.common.ui.feature.showallcontent.ShowAllContentView;
import app.core.common.ui.feature.base.Presenter;
import app.core.common.ui.widget.tile.TileClickListener;
import app.core.common.ui.widget.row.ContentRowAdapter;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.common.service.progress.ContentProgressStore;
import app.core.common.presentation.SchedulerProvider;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.domain.showallcontent.ShowAllContentUseCase;
import com.dravivan.android.ui.feature.contentinfo.skeleton.ContentInfoSkeletonActivity;

import java.util.List;

import com.dravivan.android.ui.feature._base.BaseFragment;
import app.support.layout.helpers.LayoutUtils;
import o.b.k.a_2;
import o.b.k.i;

public class ShowAllContentFragment extends BaseFragment implements TileClickListener, ShowAllContentView {

    @BindView(R.id.content_rv)
    public RecyclerView recyclerView;
    @BindView(R.id.drop_shadow_v)
    public View dropShadowView;

    public ShowAllContentSubcomponent component;
    public ShowAllContentPresenter presenter;
    public ContentRowAdapter adapter;
    public List<ContentTileObject> contentTiles;
    public String title;
    public Unbinder unbinder;
    public String layoutType;
    public boolean hasScrolled;
    /**
     * This is the running sum of vertical scroll deltas since the fragment was created; it decides
     * whether the drop shadow is shown.
     */
    public int scrollOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds this screen's subcomponent and wires the presenter with its use case.
        AppComponent appComponent = HsApplication.instance.appComponent;
        ShowAllContentModule module = new ShowAllContentModule(this);
        AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
        AppComponentImpl.ShowAllContentSubcomponentImpl contentComponent = appComponentImpl.new ShowAllContentSubcomponentImpl(module, null);
        component = contentComponent;
        ShowAllContentView view = contentComponent.module.view;
        a.o.a.a.b.d.c.b(view, "Cannot return null from a non-@Nullable @Provides method");
        ContentDataContract.Repository contentRepository = appComponentImpl.contentRepository();
        ContentProgressStore progressStore = appComponentImpl.contentProgressStoreProvider.get();
        UserDataContract.Repository userRepository = appComponentImpl.userRepository();
        // The use case is built from the content repository, the progress store and the user
        // repository.
        ShowAllContentUseCase useCase = new ShowAllContentUseCase(contentRepository, progressStore, userRepository);
        a.o.a.a.b.d.c.b(useCase, "Cannot return null from a non-@Nullable @Provides method");
        SchedulerProvider schedulerProvider = appComponentImpl.schedulerProviderProvider.get();
        ShowAllContentPresenterImpl presenterImpl = new ShowAllContentPresenterImpl(view, useCase, schedulerProvider);
        a.o.a.a.b.d.c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;

        // With no arguments, the three fields stay null. onViewCreated switches on layoutType, and
        // a switch on a null String throws NullPointerException, so the arguments must carry
        // KEY_LAYOUT_TYPE and KEY_CONTENT_TILES.
        if (getArguments() != null) {
            contentTiles = getArguments().getParcelableArrayList("KEY_CONTENT_TILES");
            title = getArguments().getString("KEY_TITLE");
            layoutType = getArguments().getString("KEY_LAYOUT_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_all_content, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // onFinish is called while the views are still bound; the presenter itself is kept for
            // the fragment's lifetime.
            presenter.onFinish();
        }
        component = null;
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every layout type, "ROW" or any other, gets the same row adapter, sized to the tile
        // count.
        switch (layoutType) {
            case "ROW":
                adapter = new ContentRowAdapter(this, contentTiles.size(), false);
                break;
            default:
                adapter = new ContentRowAdapter(this, contentTiles.size(), false);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ShowAllContentDecoration(this));
        recyclerView.setHasFixedSize(true);
        // The adapter is attached before setItems, so the first fill goes straight to the attached
        // list.
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        adapter.setItems(contentTiles);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // RecyclerView also calls onScrolled with dy 0 after a layout pass, which leaves the
            // offset unchanged.
            scrollOffset += dy;
            if (!hasScrolled && dy > 0) {
                hasScrolled = true;
            }

            // For example, scrolling down 120 and then up 120 brings the offset back to 0, which
            // hides the shadow; scrolling down 30 gives 30, which shows it.
            int visibility = scrollOffset > 0 ? View.VISIBLE : View.GONE;
            dropShadowView.setVisibility(visibility);
        }
    };

    @Override
    public void setupActionBar() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View actionBarItemLayout = layoutInflater.inflate(R.layout.actionbar_custom_single_line_left, null);
        View actionBarView = actionBarItemLayout.getRootView();
        TextView titleTextView = (com.dravivan.android.ui.components.TextView) actionBarView.findViewById(R.id.title_tv);
        ImageView backImageView = actionBarView.findViewById(R.id.back_iv);

        // The title comes from the arguments read in onCreate.
        titleTextView.setText(title);
        backImageView.setOnClickListener(v -> getActivity().onBackPressed());

        setHasOptionsMenu(false);
        i activity = (i) getActivity();
        a_2 supportActionBar = activity.getSupportActionBar();
        LayoutUtils.applyCustomView(-2, -2, 21, supportActionBar, actionBarView);
        Toolbar parent = (Toolbar) LayoutUtils.showCustomView(supportActionBar, true, 0.0F, actionBarView);
        // Zero padding lets the custom bar view reach the toolbar's edges.
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);
    }

    @Override
    public Presenter getPresenter() {
        return (Presenter) presenter;
    }

    @Override
    public void onContentTileClick(ContentTileObject item) {
        // The presenter is told first, and content info is then started for a result with request
        // code 555. The host activity's onActivityResult turns that result into trackReturn, and
        // unlike ShowAllFragment this screen stays on the back stack.
        presenter.onContentTileClick(item);
        Intent intent = ContentInfoSkeletonActivity.createIntent(getActivity(), item.getContentId(), null, item.isDarkTheme());
        startActivityForResult(intent, 555);
    }

    @Override
    public void updateContent(List<ContentTileObject> contentTiles) {
        // Before onViewCreated there is no adapter, so an update arriving then is dropped;
        // afterwards the adapter's list is replaced in place and fully redrawn.
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(contentTiles);
            adapter.notifyDataSetChanged();
        }
    }
}
