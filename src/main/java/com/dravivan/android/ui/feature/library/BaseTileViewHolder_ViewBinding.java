/*
 * Resolves the tile holder's four colors and thumbnail corner radius from resources once and
 * writes them into its fields. The deprecated View constructor just passes on the view's context.
 * unbind has nothing to clear because only int values were written.
 */
package com.dravivan.android.ui.feature.library;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.dravivan.android.R;

public class BaseTileViewHolder_ViewBinding implements Unbinder {
  @Deprecated
  public BaseTileViewHolder_ViewBinding(BaseTileViewHolder target, View source) {
    this(target, source.getContext());
  }

  public BaseTileViewHolder_ViewBinding(BaseTileViewHolder target, Context context) {
    Resources res = context.getResources();
    target.greenA = ContextCompat.getColor(context, R.color.green_a);
    target.greyA = ContextCompat.getColor(context, R.color.grey_a);
    target.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
    target.yellowB = ContextCompat.getColor(context, R.color.yellow_b);
    target.cornerRadius = res.getDimensionPixelSize(R.dimen.library_thumbnail_corner_radius);
  }

  @Override
  public void unbind() {
  }
}
