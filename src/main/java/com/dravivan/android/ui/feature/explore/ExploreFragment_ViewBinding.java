/*
 * Binds ExploreFragment's three views and two string arrays from the inflated layout and its
 * resources, and sends clicks on the search frame to presenter.onSearchClicked. unbind clears the
 * view fields and the click listener but leaves both arrays in place.
 */
package com.dravivan.android.ui.feature.explore;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import q.c.b;
import q.c.c;

/**
 * XML Binding for {@link ExploreFragment}
 */
public class ExploreFragment_ViewBinding implements Unbinder {
  public ExploreFragment target;

  public View searchFrameView;

  public ExploreFragment_ViewBinding(ExploreFragment target, View source) {
    this.target = target;

    View view;
    target.topicRecyclerView = c.c(source, R.id.topicRecyclerView, "field 'topicRecyclerView'", RecyclerView.class);
    target.suggestionsRecyclerView = c.c(source, R.id.suggestionsRecyclerView, "field 'suggestionsRecyclerView'", RecyclerView.class);
    target.searchHintTextView = c.c(source, R.id.searchHintTextView, "field 'searchHintTextView'", TextView.class);
    view = c.a(source, R.id.search_fl, "method 'onSearchFrameLayoutClick'");
    searchFrameView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        // target.presenter is dereferenced when clicked, not at bind time, so injection only has
        // to finish before the first click.
        target.presenter.onSearchClicked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read through the source view's context, so the arrays follow that context's resource
    // configuration.
    target.searchHints = res.getStringArray(R.array.search_hints);
    target.suggestions = res.getStringArray(R.array.search_suggestions);
  }

  @Override
  public void unbind() {
    ExploreFragment target = this.target;
    // target is nulled first, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicRecyclerView = null;
    target.suggestionsRecyclerView = null;
    target.searchHintTextView = null;

    searchFrameView.setOnClickListener(null);
    searchFrameView = null;
  }
}
