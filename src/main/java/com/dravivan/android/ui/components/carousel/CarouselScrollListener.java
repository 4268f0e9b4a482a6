/*
 * Listens for the carousel list coming to rest, asks the snap helper which child it snapped to,
 * and writes that child's adapter position into the carousel's currentPosition and page indicator.
 * The check against currentPosition keeps a settle on the same tile from reselecting the
 * indicator.
 */
package com.dravivan.android.ui.components.carousel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Moves the carousel's page indicator to the tile the list snapped to once a scroll settles
 * (written from its caller, the carousel).
 */
public class CarouselScrollListener extends RecyclerView.OnScrollListener {
    private final Carousel carousel;
    private final SnapHelper snapHelper;
    private final LinearLayoutManager layoutManager;

    public CarouselScrollListener(Carousel carousel, SnapHelper snapHelper, LinearLayoutManager layoutManager) {
        this.carousel = carousel;
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Scrolls that are still moving or settling are ignored, because only the idle state has a
        // final snapped tile.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) return;
        int position = layoutManager.getPosition(snapView);
        if (position != RecyclerView.NO_POSITION && position != carousel.currentPosition) {
            carousel.currentPosition = position;
            carousel.pageIndicatorView.setSelection(position);
        }
    }
}
