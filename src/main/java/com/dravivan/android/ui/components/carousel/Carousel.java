/*
 * A horizontal, page-snapping carousel view. The constructor inflates its layout, binds views and
 * colors, and wires a RecyclerView with a CarouselAdapter, a horizontal LinearLayoutManager and a
 * PagerSnapHelper. Callers push content through setCarouselItems. It swaps the adapter's list only
 * when the new list differs, and then resets the page indicator to the first page. Item clicks
 * arrive from the adapter through onItemClicked and are forwarded, as a bare position, to the
 * registered CarouselListener.
 */
package com.dravivan.android.ui.components.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.rd.PageIndicatorView;

import java.util.List;

public class Carousel extends ConstraintLayout implements CarouselAdapter.OnItemClickListener {

    @BindView(R.id.carousel_rv)
    public RecyclerView carouselRecyclerView;
    @BindView(R.id.page_indicator)
    public PageIndicatorView pageIndicatorView;
    @BindColor(R.color.slate_a)
    public int slateA;
    @BindColor(R.color.periwinkle_d)
    public int periwinkleD;

    public CarouselAdapter adapter;
    public boolean isDarkMode;
    public CarouselListener listener;
    /**
     * Set back to 0 by setCarouselItems whenever the list changes.
     */
    public int currentPosition;

    public Carousel(Context context) {
        this(context, null);
    }

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true adds the layout as children of this view. Binding to
        // that result fills the recycler, indicator and color fields, so they are usable from here
        // on.
        ButterKnife.bind(this, inflater.inflate(R.layout.carousel, this, true));

        adapter = new CarouselAdapter(Carousel.this);
        carouselRecyclerView.setAdapter(adapter);
        // With nested scrolling off, the horizontal list does not take part in a scrolling
        // parent's nested scroll.
        carouselRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        carouselRecyclerView.setLayoutManager(linearLayoutManager);

        SnapHelper snapHelper = new PagerSnapHelper();
        // The scroll listener receives the same snap helper and layout manager that do the paging,
        // so both are created first. The helper is attached to the recycler afterwards.
        carouselRecyclerView.addOnScrollListener(new CarouselScrollListener(this, snapHelper, linearLayoutManager));
        snapHelper.attachToRecyclerView(carouselRecyclerView);
    }

    public void setCarouselItems(List<CarouselItem> carouselItems) {

        // With an adapter present, a null list would throw at size().
        if (adapter == null) {
            return;
        }

        // Indicator colors change only in dark mode, so setIsDarkModeEnabled must run before this
        // call to take effect. Nothing here restores the light colors.
        if (isDarkMode) {
            pageIndicatorView.setSelectedColor(periwinkleD);
            pageIndicatorView.setUnselectedColor(slateA);
        }

        // Change is detected in two steps. A size mismatch counts as changed; equal sizes fall
        // back to comparing toString output. Passing the same three items again therefore leaves
        // the adapter, indicator and scroll position untouched.
        boolean isDataChanged = adapter.items.size() != carouselItems.size();

        if (adapter.items.size() == carouselItems.size()) {
            isDataChanged = !(adapter.items.toString().equals(carouselItems.toString()));
        }

        if (isDataChanged) {
            // The adapter's dark-mode flag is refreshed only together with new data.
            adapter.darkModeEnabled = isDarkMode;
            // the diff is computed against the old items before they are replaced
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CarouselDiffCallback(adapter.items, carouselItems));
            adapter.items.clear();
            adapter.items.addAll(carouselItems);
            diffResult.dispatchUpdatesTo(adapter);
            pageIndicatorView.setCount(carouselItems.size());
            // Any real change returns the stored position, the scroll and the indicator to page 0.
            currentPosition = 0;
            carouselRecyclerView.smoothScrollToPosition(0);
            pageIndicatorView.setSelected(0);
        }
    }

    @Override
    public void onItemClicked(int position, CarouselItem item) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public interface CarouselListener {
        void onItemClick(int position);
    }

    public void setIsDarkModeEnabled(boolean isDarkMode) {
        this.isDarkMode = isDarkMode;
    }

    public void setListener(CarouselListener listener) {
        this.listener = listener;
    }
}
