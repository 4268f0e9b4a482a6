/*
 * Holds the upsell banner row of the library list; ButterKnife.bind in the constructor installs
 * the row's click listener through its binding class.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.core.ui.feature.library.LibraryNavigation;

public class LibraryUpsellViewHolder extends RecyclerView.ViewHolder {
  public LibraryNavigation.LibraryFragmentHost fragment;

  public LibraryUpsellViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
