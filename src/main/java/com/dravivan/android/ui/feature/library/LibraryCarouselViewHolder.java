/*
 * Row view holder for a library carousel. ButterKnife fills the title, the carousel and two colour
 * ints, then the constructor attaches a carousel listener built from this holder and the fragment
 * host.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.carousel.Carousel;

import shared.app.core.foundation.models.carousel.CarouselModel;
import shared.app.core.ui.feature.library.LibraryCarouselListener;
import shared.app.core.ui.feature.library.LibraryNavigation;

public class LibraryCarouselViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public Carousel carousel;
    public CarouselModel adapter;

    public int purpleB;
    public int paleD;

	public LibraryCarouselViewHolder(View itemView, LibraryNavigation.LibraryFragmentHost fragmentHost) {
        super(itemView);
        // Must run before setListener, since carousel stays null until binding fills it.
        ButterKnife.bind(this, itemView);
        carousel.setListener(new LibraryCarouselListener(this, fragmentHost));
    }

    /**
     * Static accessor for the adapter field, which nothing in this class assigns, so it stays null
     * unless set from outside.
     */
    public static CarouselModel getAdapter(LibraryCarouselViewHolder holder) {
        return holder.adapter;
    }
}
