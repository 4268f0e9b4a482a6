/*
 * Binds one home-screen row: a title, a list of content tiles shown through ContentRowAdapter, a
 * "show all" button and a translucent overlay. bindModule may run many times on the same holder,
 * so the adapter is created once and reused afterwards. Content modules supply tiles and a title;
 * any other module type shows placeholders. The most recently bound module is kept so that tile
 * clicks can report its module type to the listener.
 */
package com.dravivan.android.ui.components.contentrows;

import app.base.core.ui.feature.home.ContentRowHost;
import app.base.core.ui.feature.home.ContentRowListener;
import app.base.core.ui.feature.modules.holders.ModuleViewHolder;
import app.base.core.ui.component.common.TileClickListener;
import app.base.core.ui.component.rows.ContentRowAdapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.homescreen.HomeScreenFragment;
import com.dravivan.android.ui.feature.showallcontent.ShowAllContentActivity;

import java.util.ArrayList;

public class ContentRowViewHolder extends ModuleViewHolder implements TileClickListener {
  @BindView(R.id.content_rv) public RecyclerView contentRowRecyclerView;
  @BindView(R.id.show_all_btn) public FrameLayout showAllButton;
  @BindView(R.id.show_all_tv) public TextView showAllTextView;
  @BindView(R.id.content_row_title) public TextView contentRowTitle;
  @BindView(R.id.translucentLayerView) public View translucentLayerView;

  public ContentRowListener listener;
  public BaseModuleDataObject moduleData;
  public ContentRowAdapter adapter;
  public ContentRowHost host;
  public int rowPosition;

  /**
   * rowPosition is fixed for the holder's life and is only passed to the adapter when it is first
   * created.
   */
  public ContentRowViewHolder(View view, ContentRowListener listener, ContentRowHost host, int rowPosition) {
    super(view);
    ButterKnife.bind(this, view);
    this.host = host;
    this.listener = listener;
    this.rowPosition = rowPosition;
  }

  @Override
  public void bindModule(BaseModuleDataObject moduleObject) {
    moduleData = moduleObject;

    // The adapter and layout manager are created lazily on the first bind, and later binds only
    // swap the data.
    if (adapter == null) {
      adapter = new ContentRowAdapter(this, rowPosition, false);
      contentRowRecyclerView.setAdapter(adapter);

      LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
      contentRowRecyclerView.setLayoutManager(layoutManager);
    }
    if (moduleObject instanceof ContentModuleDataObject) {
      ContentModuleDataObject moduleDataObject = (ContentModuleDataObject) moduleObject;
      adapter.setTiles(moduleDataObject.getContentTiles());
      contentRowTitle.setText(moduleDataObject.getTitle());
      // The button appears only with more than three tiles. With 4 tiles, 4 is passed to the
      // show_all_tiles string; with 3 or fewer the button is hidden. The hide branch matters
      // because a reused holder may still show the button from an earlier row.
      if (moduleDataObject.getContentTiles().size() > 3) {
        showAllTextView.setText(itemView.getContext().getString(R.string.show_all_tiles, moduleDataObject.getContentTiles().size()));
        showAllButton.setVisibility(View.VISIBLE);
        // The listener is replaced on each bind, so it captures the module bound now. On click it
        // records the press with the module type on the fragment's presenter, then opens
        // ShowAllContentActivity. The activity gets a new ArrayList copy of the tiles, the title,
        // the type and "ROW". The host must be a HomeScreenFragment, or the cast throws.
        showAllButton.setOnClickListener(view -> {
          String moduleType = moduleDataObject.getModuleType();
          HomeScreenFragment fragment = (HomeScreenFragment) host;
          fragment.presenter.onButtonClicked("show_all_button", moduleType);
          fragment.startActivity(ShowAllContentActivity.createIntent(fragment.getContext(),
              new ArrayList<>(moduleDataObject.getContentTiles()), moduleDataObject.getTitle(),
              moduleDataObject.getModuleType(), "ROW"));
        });
      } else {
        showAllButton.setVisibility(View.GONE);
      }
    } else {
      // Modules that are not content modules have no tiles, so placeholders fill the row and the
      // button is hidden.
      adapter.showPlaceholders();
      showAllButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void setTranslucent(boolean shouldSetTranslucent) {
    // INVISIBLE keeps the overlay's layout space, unlike GONE.
    translucentLayerView.setVisibility(shouldSetTranslucent ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onTileClicked(ContentTileObject contentTileObject) {
    // moduleData must already be bound, or this throws a NullPointerException.
    listener.onContentTileClicked(contentTileObject, moduleData.getModuleType());
  }
}
